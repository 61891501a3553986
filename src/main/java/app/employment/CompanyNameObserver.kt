/*
 * Fills the company-name dropdown of SalariedEmpCashWorkFragment from a company lookup result. On
 * success with a non-empty list, non-null entries replace the fragment's companies list, and their
 * company names become the rows of a new ArrayAdapter attached to cityInput. Errors are always
 * logged, but only a 403 is shown to the user.
 */
package app.employment

import android.widget.ArrayAdapter
import app.core.resource.Resource
import app.core.resource.ResultState
import app.bank.response.CompanyDataResponse
import app.utils.showFragmentError
import com.nordavex.app.R
import java.util.ArrayList
import kotlin.Function1

class CompanyNameObserver(
    val fragment: SalariedEmpCashWorkFragment
) : Function1<Resource<CompanyDataResponse?>, Unit> {
    override fun invoke(it:Resource<CompanyDataResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null && it.data!!.data!=null && it.data!!.data!!.isNotEmpty()) {
                    val items = it.data!!.data!!
                    val companyTypeList = ArrayList<String>()
                    val companyData= ArrayList<CompanyDataResponse.Data>()
                    // The existing companies list and the old adapter are cleared before being
                    // replaced, so nothing still bound to them shows stale entries.
                    if (fragment.companies.isNotEmpty()){
                        fragment.companies.clear()
                        companyTypeList.clear()
                        fragment.companyAdapter?.clear()
                        fragment.companyAdapter?.notifyDataSetChanged()
                    }


                    // Null entries are left out of companies.
                    for(json in items){
                        if (json != null) {
                           companyData.add(json)
                        }
                    }
                    fragment.companies = companyData

                    // Names come from the same non-null entries, but entries with a null
                    // companyName get no row. So three companies with names "X", null and "Z" give
                    // a two-row dropdown, and row positions need not line up with indices in
                    // companies.
                    for (i in 0 until  items.size) {
                        val json  = items[i]

                        if (json != null) {
                            json.companyName?.let { companyTypeList.add(it) }
                        }
                    }



                    // A missing context leaves companyAdapter null, and the dropdown then gets a
                    // null adapter.
                    fragment.companyAdapter = fragment.context?.let { activity ->
                        ArrayAdapter(
                            activity,
                            R.layout.salaried_company_name_item_layout,
                            R.id.tv_company_name,
                            companyTypeList
                        )
                    }
                    fragment.binding?.cityInput?.setAdapter(fragment.companyAdapter)

                }
            }
            ResultState.ERROR -> {
                if (it.errorCode != null && it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode,"")
                }
                // This runs for every error. A missing code is logged as the text "null".
                fragment.logEvent(it.errorCode.toString())
            }
            ResultState.LOADING -> {

            }
        }

    }

}
