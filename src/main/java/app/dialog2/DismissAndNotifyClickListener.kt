/*
 * Closes the given dialog on click and then calls the listener's onAction. Both mode branches run
 * the same two steps, so the mode value does not change the behaviour.
 */
package app.dialog2

import android.app.Dialog
import android.view.View
import aadhar.dialog.DialogActionListener

class DismissAndNotifyClickListener(
    val dialog: Dialog,
    val listener: DialogActionListener,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                // Dismiss comes first, so onAction runs after the dialog has been asked to close.
                dialog.dismiss()
                listener.onAction()
            }
            else -> {
                dialog.dismiss()
                listener.onAction()
            }
        }

    }
}
