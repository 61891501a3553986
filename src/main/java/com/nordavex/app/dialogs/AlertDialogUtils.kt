package com.nordavex.app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Plain alerts: a title, a message and an OK button that closes them.
 */
object AlertDialogUtils {

    /** Nothing is shown once the activity is finishing. */
    fun showAlert(activity: Activity, message: String?, title: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
