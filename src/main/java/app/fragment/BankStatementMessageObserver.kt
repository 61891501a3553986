/*
 * Reacts to a non-empty message in the save response by stopping the progress indicator. A
 * mobile-linked fragment then submits the bank statement, while an unlinked one reloads the
 * previous bank selection only when the current step equals the approved status value. A null or
 * empty message does nothing.
 */
package app.fragment

import api.response.BaseResponse
import app.consent.ApprovalStatus

class BankStatementMessageObserver(private val fragment: SelfEmployedBankStatementFragment) :
    suspend (BaseResponse<Any>) -> Unit {
    override suspend fun invoke(response: BaseResponse<Any>) {
        response.message.let {
            if (!it.isNullOrEmpty()) {
                fragment.showProgress(false)
                if (!fragment.isMobileLinked) {
                    if (fragment.viewModel.currentStep == ApprovalStatus.APPROVED.value) {
                        fragment.viewModel.loadPreviousBankSelection()
                    }
                } else {
                    fragment.submitBankStatement()
                }
            }
        }
    }
}
