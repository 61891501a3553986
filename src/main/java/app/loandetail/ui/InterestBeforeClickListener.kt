/*
 * Handles clicks on the loan detail screen, and the action code passed to the constructor picks
 * the behaviour. Code 0 opens or closes the interest-before section, and code 1 turns on the EMI
 * autopay option or asks before turning it off. Any other code passes the click to
 * LoanDetailObserver.closeScreen. All state it reads and writes sits on the LoanDetailActivity's
 * binding and its autopay field.
 */
package app.loandetail.ui

import android.view.View
import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import app.payment.type.PaymentMethod

class InterestBeforeClickListener(
    private val activity: LoanDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The child section's visibility is the only toggle state, and the divider and
                // arrow icon only follow it.
                if (activity.loanDetailBinding.cslInterestBeforeChild.visibility == View.VISIBLE) {
                    activity.loanDetailBinding.cslInterestBeforeChild.isVisible = false
                    activity.loanDetailBinding.v7.isVisible = false
                    activity.loanDetailBinding.shareIcon.setImageResource(R.drawable.ic_arrow_drop_down_black)
                } else {
                    activity.loanDetailBinding.cslInterestBeforeChild.isVisible = true
                    activity.loanDetailBinding.v7.isVisible = true
                    activity.loanDetailBinding.shareIcon.setImageResource(R.drawable.ic_arrow_drop_up_black)
                }
            }
            1 -> {
                // An unchecked box is checked here with autopay set true, while a checked box only
                // leads to showAutopayDialog(false).
                if (!activity.loanDetailBinding.firstItemView.checkBox.isChecked) {
                    activity.updateLabels(true, PaymentMethod.EMI.value)
                    activity.loanDetailBinding.firstItemView.checkBox.isChecked = true
                    activity.autopay = true
                } else {
                    activity.showAutopayDialog(false)
                }
            }
            else -> LoanDetailObserver.closeScreen(activity,v)
        }
    }
}
