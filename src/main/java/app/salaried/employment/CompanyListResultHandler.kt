/*
 * Feeds company search results into the autocomplete field of ObreRiaDetailsFragment. On success
 * it replaces the fragment's company list and builds a new adapter of company names. On error it
 * logs the code and shows a fragment error only for 403. Loading and other states are ignored.
 */
package app.salaried.employment

import android.widget.ArrayAdapter
import app.bank.response.CompanyDataResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R

class CompanyListResultHandler(private val fragment: ObreRiaDetailsFragment) : (Resource<CompanyDataResponse?>) -> Unit {
    override fun invoke(it: Resource<CompanyDataResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                // Null or empty result data leaves the current list and suggestions untouched.
                if (it.data?.data != null && it.data?.data?.isNotEmpty() == true) {
                    it.data?.data?.let { companyList ->
                        val companyNames = ArrayList<String>()
                        val companies = ArrayList<CompanyDataResponse.Data>()
                        // The old adapter is emptied and notified before it is replaced, so stale
                        // suggestions disappear at once.
                        if (fragment.companyList.isNotEmpty()) {
                            fragment.companyList.clear()
                            companyNames.clear()
                            fragment.adapter?.clear()
                            fragment.adapter?.notifyDataSetChanged()
                        }
                        companies.addAll(companyList.filterNotNull())
                        fragment.companyList = companies
                        // Non-null entries with a null name stay in companyList but get no
                        // suggestion. Suggestion positions can therefore differ from companyList
                        // indexes.
                        companyList.forEach {
                            it?.companyName?.let { data -> companyNames.add(data) }
                        }
                        // A detached fragment yields a null adapter, and the field is left without
                        // one.
                        fragment.adapter = fragment.activity?.let { context ->
                            ArrayAdapter(context, R.layout.salaried_company_name_item_layout, R.id.tv_company_name, companyNames)
                        }
                        fragment.binding?.companyName?.setAdapter(fragment.adapter)
                    }
                }
            }
            ResultState.ERROR -> {
                if (it.errorCode == 403) {
                    showFragmentError(fragment, it.errorCode, "")
                }
                ObreRiaDetailsFragment.logEvent(fragment, "${it.errorCode}")
            }
            else -> { }
        }
    }
}
