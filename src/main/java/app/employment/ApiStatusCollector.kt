/*
 * On a status response with a non-empty message, hides progress, then submits the bank statement
 * when the mobile is linked, or navigates on when primaryBankResult is approved.
 */
package app.employment

import api.response.BaseResponse
import app.consent.ApprovalStatus

class ApiStatusCollector(private val fragment: SalariedEmpCashBAAFragment) {
    suspend fun collect(value: BaseResponse<Any>) {
        if (value.message?.isNotEmpty() == true) {
            fragment.showProgress(false)

            if (fragment.isMobileLinked) {
                fragment.submitBankStatement()
            } else if (fragment.viewModel?.primaryBankResult == ApprovalStatus.APPROVED.value) {
                fragment.viewModel?.navigateOnApproval()
            }


        }
    }
}
