/*
 * Turns the company search result into the company-name dropdown for the employment fragment. On a
 * successful, non-empty result, the non-null entries replace the fragment's companyList. Their
 * non-null names go into a new ArrayAdapter set on the company-name field. Adapter positions
 * therefore line up with companyList only when no entry has a null name. Any error is logged by
 * its code, and a 403 also logs the user out.
 */
package app.fragments

import android.widget.ArrayAdapter
import app.bank.response.CompanyDataResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import com.nordavex.app.R
import java.util.ArrayList

class CompanyNameResultHandler(private val fragment: SalariedInBankEmploymentFragment):
Function1<Resource<CompanyDataResponse?>, Unit>{
    override fun invoke(it: Resource<CompanyDataResponse?>) {
        val fragment = fragment
        when (it.status) {
            ResultState.LOADING -> {
            }
            ResultState.SUCCESS -> {
                val response = it.data
                // A null response or an empty list leaves the earlier suggestions and adapter in
                // place.
                if (response != null && !response.data.isNullOrEmpty()) {
                    val items = response.data
                    if (items != null) {
                        val array = ArrayList<String>()
                        val array1 = ArrayList<CompanyDataResponse.Data>()
                        // Old entries are cleared only if there were any; companyList is replaced
                        // below in either case.
                        if (fragment.companyList.isNotEmpty()) {
                            fragment.companyList.clear()
                            array.clear()
                            fragment.industryAdapter?.clear()
                            fragment.industryAdapter?.notifyDataSetChanged()
                        }
                        for (item in items) {
                            if (item != null) {
                                array1.add(item)
                            }
                        }
                        fragment.companyList = array1
                        for (item in items) {
                            val companyName = item?.companyName
                            if (companyName != null) {
                                array.add(companyName)
                            }
                        }
                        // With no context, industryAdapter becomes null and the field is given a
                        // null adapter.
                        fragment.industryAdapter = fragment.context?.let { activity ->
                            ArrayAdapter(
                                activity,
                                R.layout.salaried_company_name_item_layout,
                                R.id.tv_company_name,
                                array
                            )
                        }
                        fragment.binding?.companyName?.setAdapter(fragment.industryAdapter)
                    }
                }
            }
            ResultState.ERROR -> {
                // A 403 ends the session by logging out; the code is still logged afterwards.
                if (it.errorCode != null && it.errorCode == 403) {
                    LogoutHelper().logout(
                        fragment.requireActivity(),
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                }
                // A null errorCode is logged as the text "null".
                fragment.logEvent(
                    it.errorCode.toString()
                )
            }

            else -> {}
        }
    }
}
