/*
 * Handles clicks for two collapsible sections and two other actions on the loan detail screen.
 * Action 0 toggles the GST repayment list, and action 1 toggles the loan extension list. Action 2
 * opens the autopay dialog with true, and any other code passes the click to
 * LoanDetailObserver.openReferAndEarn. Each toggle reads its own list's visibility and moves that
 * list's divider and arrow icon to match.
 */
package app.loandetail.ui

import android.view.View
import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity

class RepaymentGstClickListener(
    private val activity: LoanDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (activity.loanDetailBinding.rvRepaymentGst.visibility == View.VISIBLE) {
                    activity.loanDetailBinding.rvRepaymentGst.isVisible = false
                    activity.loanDetailBinding.v3.isVisible = false
                    activity.loanDetailBinding.arrowIcon.setImageResource(R.drawable.ic_arrow_drop_down_black)
                } else {
                    activity.loanDetailBinding.rvRepaymentGst.isVisible = true
                    activity.loanDetailBinding.v3.isVisible = true
                    activity.loanDetailBinding.arrowIcon.setImageResource(R.drawable.ic_arrow_drop_up_black)
                }
            }
            1 -> {
                // The extension list toggles on its own visibility, separate from the GST list, so
                // both can be open at the same time.
                if (activity.loanDetailBinding.rvLoanExtension.visibility == View.VISIBLE) {
                    activity.loanDetailBinding.rvLoanExtension.isVisible = false
                    activity.loanDetailBinding.v13.isVisible = false
                    activity.loanDetailBinding.chevronIcon.setImageResource(R.drawable.ic_arrow_drop_down_black)
                } else {
                    activity.loanDetailBinding.rvLoanExtension.isVisible = true
                    activity.loanDetailBinding.v13.isVisible = true
                    activity.loanDetailBinding.chevronIcon.setImageResource(R.drawable.ic_arrow_drop_up_black)
                }
            }
            2 -> {
                // Makes the same call as action 1 of PartOptionClickListener.
                activity.showAutopayDialog(true)
            }
            else ->  LoanDetailObserver.openReferAndEarn(activity,v)
        }
    }

}
