/*
 * Turns a bank search response into the suggestions of the fragment's bank search field. It
 * collects the names, empties the previous list and adapter, stores the new banks and attaches a
 * fresh ArrayAdapter.
 */
package app.fragments

import android.widget.ArrayAdapter
import com.nordavex.app.R
import api.response.BaseResponse
import app.baa.SearchBankResponse

class CompanyNameObserver(private val fragment: SalariedBankStatementFragment) {

    suspend fun invoke(bankList: BaseResponse<MutableList<SearchBankResponse>>) {
        bankList.data?.let { banks ->
            val bankListString: ArrayList<String> = arrayListOf()
            for (bank in banks){
                // Banks with a null name are skipped here but kept in fragment.bankList, so with
                // banks [A, unnamed, C] the adapter holds two names while bankList holds three.
                bank.bankName?.let {
                    bankListString.add(it)
                }
            }

            if (fragment.bankList.isNotEmpty()){
                fragment.bankList = emptyList()
                fragment.bankAdapter?.clear()
                fragment.bankAdapter?.notifyDataSetChanged()
            }
            fragment.bankList = banks
            fragment.bankAdapter =
                fragment.context?.let {
                    ArrayAdapter(it,
                        R.layout.salaried_company_name_item_layout,
                        R.id.tv_company_name, bankListString)
                }
            fragment.binding.bankSearchField.setAdapter(fragment.bankAdapter)
        }
    }
}
