/*
 * Runs a deferred step of the college credit check: it moves the
 * StudentsCreditCheckDifferentCollegeActivity hosting the callback's fragment forward with the
 * given Bundle, then shows the String as a short toast.
 */
package app.dispatch3

import android.os.Bundle
import android.widget.Toast

import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity

import app.credit.MessageCallback

class TaskRunnable : Runnable {
    val receiver: Any?
    val argument: Any?
    val extra: Any?
    val kind: Int

    /**
     * actionId picks the branch in run(). Every number runs the college-check branch, which
     * expects a MessageCallback, a Bundle and a String.
     */
    constructor(receiver: Any?, argument: Any?, extra: Any?, actionId: Int) {
        this.receiver = receiver
        this.argument = argument
        this.extra = extra
        kind = actionId
    }

    override fun run() {
        when (kind) {
            else -> {
            val receiver = receiver as MessageCallback
            val argument = argument as Bundle
            val extra = extra as String
            // When the fragment has no activity, as after it is detached, the runnable does
            // nothing: no navigation and no toast.
            if (receiver.fragment.activity != null) {
                (receiver.fragment.activity as StudentsCreditCheckDifferentCollegeActivity).navigateToStep(
                    true,
                    argument
                )
                Toast.makeText(receiver.fragment.activity, extra, Toast.LENGTH_SHORT)
                    .show()
            }
            }
        }
    }
}
