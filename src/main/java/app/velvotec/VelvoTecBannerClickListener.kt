/*
 * Handles the paid-loans banner and reset clicks on PaidLoanFragment, with type choosing the
 * branch. Type 0 starts the loan flow with a banner source tag and opens ReferAndEarnNewActivity.
 * Any other type clears the filters and fetches again.
 */
package app.velvotec

import android.content.Intent
import android.view.View
import com.nordavex.app.referral.ReferAndEarnNewActivity

class VelvoTecBannerClickListener(private val fragment: PaidLoanFragment, private val type:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            when (type) {
                0 -> {
                    viewModel.startLoanFlow("Paid Loans_Banner")
                    startActivity(
                        Intent(
                            requireActivity(),
                            ReferAndEarnNewActivity::class.java
                        )
                    )
                }
                else -> {
                    // All four fetch arguments are null, so no year, month, day or loanYear is
                    // passed.
                    resetFilters()
                    viewModel.fetchLoanDetails(null,null,null,null)
                }
            }
        }
    }
}
