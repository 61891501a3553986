package analytics

import android.app.Dialog
import android.view.View
import app.dialog2.ProfileDialogHelper
import callbacks.OnPaymentOverdueCallback
import career.discovery.BannerData
import offers.list.MobyOfferAdapter

/**
 * Click listener of ProfileDialogHelper's dialogs; kind decides how target and argument are cast.
 * 2: the payment-overdue dialog (target) closes, then its callback (argument) is told.
 * 17: a promotion row (MobyOfferAdapter's holder, target) hands its banner (argument) to the row's listener.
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
            17 -> (target as MobyOfferAdapter.OfferViewHolder).listener.onEvent(argument as BannerData)
            else -> {
                target as ProfileDialogHelper
                (argument as Dialog).dismiss()
            }
        }
    }
}
