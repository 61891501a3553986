/*
 * Handles clicks on the part-option area of the loan detail screen, and the action code picks the
 * behaviour. Code 0 shows or hides the part-option list together with its divider and arrow, and
 * code 1 opens the autopay dialog with true. Any other code passes the click to
 * LoanDetailObserver.needHelpClick.
 */
package app.loandetail.ui

import android.view.View
import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity

class PartOptionClickListener(
    private val activity: LoanDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The list's current visibility sets the direction: the edit icon shows drop-up
                // while the list is open and drop-down while it is closed.
                if (activity.loanDetailBinding.rvPartOption.visibility == View.VISIBLE) {
                    activity.loanDetailBinding.rvPartOption.isVisible = false
                    activity.loanDetailBinding.v12.isVisible = false
                    activity.loanDetailBinding.editIcon.setImageResource(R.drawable.ic_arrow_drop_down_black)
                } else {
                    activity.loanDetailBinding.rvPartOption.isVisible = true
                    activity.loanDetailBinding.v12.isVisible = true
                    activity.loanDetailBinding.editIcon.setImageResource(R.drawable.ic_arrow_drop_up_black)
                }
            }
            1 -> {
                activity.showAutopayDialog(true)
            }
            else -> LoanDetailObserver.needHelpClick(activity, v)
        }
    }
}
