/*
 * Implements LoanDetailCallback by passing loaded loan detail data straight to showPeriodSheet on
 * the held LoanDetailActivity.
 */
package app.loandetail.ui

import com.nordavex.app.norravia.models.LoanDetailData
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import app.norravia.callbacks.LoanDetailCallback

class LoanDetailDataListener(val activity: LoanDetailActivity) : LoanDetailCallback {

    override fun onLoanDetailLoaded(loanDetailData: LoanDetailData) {
        activity.showPeriodSheet(loanDetailData)
    }

}
