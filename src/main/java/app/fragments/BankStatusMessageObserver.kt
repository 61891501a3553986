/*
 * On a non-empty status message, hides the progress indicator. It then submits the statement if a
 * mobile link is pending, or otherwise reloads the previous bank selection when the current step
 * is approved.
 */
package app.fragments

import api.response.BaseResponse
import app.consent.ApprovalStatus

class BankStatusMessageObserver(private val fragment: SalariedBankStatementFragment) {
    operator fun invoke(res: BaseResponse<Any>) {
        res.message?.takeIf { it.isNotEmpty() }?.let {
            fragment.apply {
                showProgress(false)
                if (mobileLinkPending.not()) {
                    if (viewModel.currentStep == ApprovalStatus.APPROVED.value){
                        viewModel.loadPreviousBankSelection()
                    }
                } else {
                    onStatementSubmitted()
                }
            }
        }
    }
}
