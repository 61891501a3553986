/*
 * A non-empty message in the retry response marks the fragment mobile-linked, clears the declared
 * flag and saves the step-one details again; a null or empty message does nothing.
 */
package app.fragment

import api.response.BaseResponse

class BankStatementRetryObserver(private val fragment: BankStatementFragment) :
    suspend (BaseResponse<Any>) -> Unit {
    override suspend fun invoke(response: BaseResponse<Any>) {
        response.message?.let {
            if (!it.isNullOrEmpty()) {
                fragment.isMobileLinked = true
                fragment.viewModel.isDeclared = false
                fragment.viewModel.saveBaaStep1Details()
            }
        }
    }
}
