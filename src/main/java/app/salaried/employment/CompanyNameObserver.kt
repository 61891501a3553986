/*
 * Turns a company-list result into the options of the company dropdown on ObreRiaYesFragment. On
 * success with a non-empty list, it stores the non-null entries in fragment.items, collects their
 * company names and installs a new ArrayAdapter on categoryDropdown. On error, it shows a 403
 * error and logs the code.
 */
package app.salaried.employment

import android.widget.ArrayAdapter
import app.bank.response.CompanyDataResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R

internal class CompanyNameObserver(
    private val fragment: ObreRiaYesFragment
) : (Resource<CompanyDataResponse?>) -> Unit {
    override fun invoke(it: Resource<CompanyDataResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null && !it.data?.data.isNullOrEmpty()) {
                    it.data?.data?.let {
                        val items = ArrayList<String>()
                        // Earlier results are cleared from the stored items and the old adapter
                        // before the new ones are built, so a repeat result replaces the options
                        // rather than adding to them.
                        if (fragment.items.isNotEmpty()) {
                            fragment.items.clear()
                            items.clear()
                            fragment.adapter?.clear()
                            fragment.adapter?.notifyDataSetChanged()
                        }

                        fragment.items = it.filterNotNullTo(ArrayList())

                        // A non-null entry with a null company name stays in fragment.items but
                        // gets no dropdown row, so row positions can then differ from indices in
                        // fragment.items.
                        for (i in it.indices) {
                            val item = it[i]
                            item?.companyName?.let { name -> items.add(name) }
                        }
                        // When the context is null, the adapter is null and the dropdown
                        // gets none.
                        fragment.adapter = fragment.context?.let { context ->
                            ArrayAdapter(
                                context,
                                R.layout.salaried_company_name_item_layout,
                                R.id.tv_company_name,
                                items
                            )
                        }
                        fragment.binding?.categoryDropdown?.setAdapter(fragment.adapter)
                    }
                }
            }
            ResultState.ERROR -> {
                // Only 403 reaches the user-facing error; every error code is logged.
                if (it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode, "")
                }
                fragment.logMessage(it.errorCode.toString())
            }
            else -> {}
        }
    }
}
