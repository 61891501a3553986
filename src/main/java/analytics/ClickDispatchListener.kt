package analytics

import android.app.Dialog
import android.view.View
import app.dialog2.ProfileDialogHelper
import app.salaried.employment.SalariedBankStatementFragment
import career.discovery.BannerData
import offers.list.MobyOfferAdapter
import callbacks.OnPaymentOverdueCallback

/**
 * Click listener of ProfileDialogHelper's dialogs; kind decides how target and argument are cast.
 * 2: the payment-overdue dialog (target) closes, then its callback (argument) is told.
 * 4: Get Cash's three-month tenure notice (target, not cancelable) closes; the argument is unused.
 * 17: an offer row's holder (target) hands its banner (argument) to the adapter's listener.
 * 25: the salaried bank statement's "updated" sheet (target) closes, then its page's screen
 * (argument's activity) closes, as an update without statements does at once.
 * Any other kind (3): the helper's (target) permission dialog (argument) closes.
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
            4 -> (target as Dialog?)?.dismiss()
            17 -> (target as MobyOfferAdapter.OfferViewHolder).listener.onEvent(argument as BannerData)
            25 -> {
                (target as Dialog?)?.dismiss()
                (argument as SalariedBankStatementFragment).activity?.finish()
            }
            else -> {
                target as ProfileDialogHelper
                (argument as Dialog).dismiss()
            }
        }
    }
}
