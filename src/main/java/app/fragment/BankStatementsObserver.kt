/*
 * Passes a loaded bank list to the fragment's common bank adapter, then signals that loading
 * finished; a response without data changes nothing.
 */
package app.fragment

import api.response.BaseResponse
import app.baa.CommonBankListResponse

class BankStatementsObserver(private val fragment: BankStatementFragment) {
    suspend operator fun invoke(response: BaseResponse<List<CommonBankListResponse>>) {
        response.data?.let { data ->
            fragment.commonBankAdapter.setData(data)

            fragment.onBankListLoaded()
        }
    }
}
