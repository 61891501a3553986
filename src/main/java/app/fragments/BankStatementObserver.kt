/*
 * Puts a fetched bank list into the fragment's bank adapter and then has the fragment fill in its
 * bank info; a null list changes nothing.
 */
package app.fragments

import api.response.BaseResponse
import app.baa.CommonBankListResponse

class BankStatementObserver(private val fragment: SalariedBankStatementFragment) {

    suspend fun invoke(it: BaseResponse<List<CommonBankListResponse>>) {
        val bankList = it.data
        bankList?.let {
            fragment.bankRecyclerAdapter.setData(it)
            with(SalariedBankStatementFragment) { fragment.populateBankInfo() }
        }
    }
}
