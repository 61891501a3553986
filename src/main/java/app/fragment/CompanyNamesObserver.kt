/*
 * Turns a bank search response into suggestions for the fragment's bank search field, replacing
 * the stored bank list and the adapter each time; null data leaves the field as it was.
 */
package app.fragment

import android.widget.ArrayAdapter
import api.response.BaseResponse
import app.baa.SearchBankResponse
import com.nordavex.app.R

class CompanyNamesObserver(private val fragment: BankStatementFragment) {
    suspend operator fun invoke(response: BaseResponse<List<SearchBankResponse>>) {
        response.data?.let {
            val companyNamesList = arrayListOf<String>().apply {
                it.forEach {
                    // Entries without bankName are skipped, so positions in this list match
                    // bankList only when every entry has a name.
                    it.bankName?.let { bankName ->
                        add(bankName)
                    }
                }
            }

            if (!fragment.bankList.isNullOrEmpty()) {
                fragment.bankList?.clear()
                fragment.bankAdapter?.clear()
                fragment.bankAdapter?.notifyDataSetChanged()
            }

            fragment.bankList = it.toMutableList()

            // This is null when the fragment has no activity, and then a null adapter is set on
            // the search field.
            fragment.bankAdapter = fragment.activity?.let { context ->
                ArrayAdapter(
                    context,
                    R.layout.salaried_company_name_item_layout,
                    R.id.tv_company_name,
                    companyNamesList
                )
            }

            fragment.binding.etBankSearch.setAdapter(fragment.bankAdapter)
        }
    }
}
