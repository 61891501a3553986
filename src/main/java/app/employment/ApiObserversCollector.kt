/*
 * When a bank-list response has data, this hands it to the fragment's adapter and then repopulates
 * the bank details.
 */
package app.employment

import api.response.BaseResponse
import app.baa.CommonBankListResponse

private fun SalariedBankFragment.collectApiObservers(it: BaseResponse<List<CommonBankListResponse>?>) {
    it.data?.let { data ->
        bankListAdapter.setData(data)
        populateBankDetails()
    }
}
