/*
 * Logs an alternate-number-verification-skipped analytics event when the held dialog is cancelled.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import app.analytics2.AnalyticsEventTracker
import session.SessionPrefs

class DialogCancelListener(val dialog: Dialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        // The context and login data come from the stored dialog, not from the callback argument.
        AnalyticsEventTracker.trackAlternateNumberVerificationSkipped(
            this.dialog.context,
            "Pop-up on Get Cash",
            SessionPrefs.getInstance(this.dialog.context).loginData.fkProfessionTypeId
        )
    }
}
