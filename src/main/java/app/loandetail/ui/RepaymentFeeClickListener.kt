/*
 * Handles clicks on the repayment adjusted-fee area of the loan detail screen. Action 0 shows or
 * hides the adjusted-fee list along with its divider and arrow icon. Every other action value, not
 * only 1, goes to the bullet autopay branch. That branch mirrors the EMI option in
 * InterestBeforeClickListener, using the second item's checkbox and PaymentMethod.BULLET.
 */
package app.loandetail.ui

import android.view.View
import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import app.payment.type.PaymentMethod

class RepaymentFeeClickListener(
    private val activity: LoanDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Visibility of the fee list is the only toggle state; the divider and leading
                // icon are set to match it.
                if (activity.loanDetailBinding.rvRepaymentAdjustedFee.visibility == View.VISIBLE) {
                    activity.loanDetailBinding.rvRepaymentAdjustedFee.isVisible = false
                    activity.loanDetailBinding.viewBelowAdjustment.isVisible = false
                    activity.loanDetailBinding.leadingIcon.setImageResource(R.drawable.ic_arrow_drop_down_black)
                } else {
                    activity.loanDetailBinding.rvRepaymentAdjustedFee.isVisible = true
                    activity.loanDetailBinding.viewBelowAdjustment.isVisible = true
                    activity.loanDetailBinding.leadingIcon.setImageResource(R.drawable.ic_arrow_drop_up_black)
                }
            }
            else -> {
                // When the box is unchecked, the labels are updated for bullet with autopay true
                // before the box is checked and activity.autopay is set. When it is checked, only
                // showAutopayDialog(false) runs, and nothing here unchecks it.
                if (!activity.loanDetailBinding.secondItemView.checkBox.isChecked) {
                    activity.updateLabels(
                        true,
                        PaymentMethod.BULLET.value
                    )
                    activity.loanDetailBinding.secondItemView.checkBox.isChecked = true
                    activity.autopay = true
                } else {
                    activity.showAutopayDialog(false)
                }
            }
        }
    }
}
