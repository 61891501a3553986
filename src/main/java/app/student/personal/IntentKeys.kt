package app.student.personal

import android.app.Activity

/** Result codes the personal-info screens hand back to the screen that opened them. */
object IntentKeys {
    /** The personal details were saved. */
    const val STUDENT_UPDATE_SUCCESS = Activity.RESULT_OK
}
