package com.nordavex.app.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.nordavex.app.R

/**
 * The loan screens' plain error notice: [title] over the text the caller hands in, closed by OK.
 * A finishing activity shows nothing.
 */
object DialogHelper {

    fun show(activity: Activity, message: String?, title: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message ?: activity.getString(R.string.something_went_wrong))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** The same notice for an error the caller knows only by its code. */
    fun showErrorDialog(activity: Activity, code: String?, title: String) = show(activity, code, title)
}
