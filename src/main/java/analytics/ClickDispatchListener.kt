package analytics

import android.app.Dialog
import android.view.View
import app.dialog2.ProfileDialogHelper
import callbacks.OnPaymentOverdueCallback

/**
 * Click listener of ProfileDialogHelper's dialogs; kind decides how target and argument are cast.
 * 2: the payment-overdue dialog (target) closes, then its callback (argument) is told.
 * Any other kind: the helper's (target) permission dialog (argument) closes.
 */
class ClickDispatchListener(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                (target as Dialog).dismiss()
                (argument as OnPaymentOverdueCallback).onPaymentOverdue()
            }
            else -> {
                target as ProfileDialogHelper
                (argument as Dialog).dismiss()
            }
        }
    }
}
