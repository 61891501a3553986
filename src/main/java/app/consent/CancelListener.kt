/*
 * Forwards a cancel of the consent dialog's window to the dialog listener's dismissal callback.
 */
package app.consent

import android.content.DialogInterface

class CancelListener(val dialog: ConsentDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        this.dialog.listener?.onLimitDismissed()
    }
}
