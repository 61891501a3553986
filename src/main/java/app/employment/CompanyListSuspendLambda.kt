/*
 * Turns a bank search response into autocomplete suggestions: the fragment's bankList is replaced
 * with the full results and a new ArrayAdapter over the non-null bank names is attached to the
 * search field.
 */
package app.employment

import android.widget.ArrayAdapter
import api.response.BaseResponse
import app.baa.SearchBankResponse
import com.nordavex.app.R

internal class CompanyListSuspendLambda(private val fragment: SalariedBankFragment) {
    suspend operator fun invoke(response: BaseResponse<List<SearchBankResponse>>) {
        response.data?.let { searchBankResponseList ->
            val bankNames = searchBankResponseList.mapNotNull { it.bankName }

            // The previous adapter is cleared and refreshed before being replaced; with no context
            // the new adapter becomes null.
            if (fragment.bankList.isNotEmpty()){
                fragment.bankList = emptyList()
                fragment.suggestionAdapter?.clear()
                fragment.suggestionAdapter?.notifyDataSetChanged()
            }
            fragment.bankList = searchBankResponseList

            fragment.suggestionAdapter = fragment.context?.let {
                ArrayAdapter(
                    it,
                    R.layout.salaried_company_name_item_layout,
                    R.id.tv_company_name,
                    bankNames
                )
            }
            fragment.binding.bankSearchField.setAdapter(fragment.suggestionAdapter)
        }
    }
}
