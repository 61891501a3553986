/*
 * Feeds a designation lookup result into the salaried employment form by filling the state
 * dropdown of SalariedEmpCashWorkFragment. On success with a non-empty list, it stores the raw
 * entries in the fragment's occupationItems and builds a fresh ArrayAdapter of their designations.
 * Errors only reach the user when the code is 403, and loading changes nothing.
 */
package app.employment

import android.widget.ArrayAdapter
import app.bank.response.OccupationDataResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import java.util.ArrayList
import kotlin.jvm.functions.Function1

class CompanyDesignationObserver(
    val fragment: SalariedEmpCashWorkFragment
) : Function1<Resource<OccupationDataResponse>, Unit> {
    override fun invoke(it: Resource<OccupationDataResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null) {
                    // A null or empty list leaves the previous entries and adapter as they were.
                    if (it.data!!.data != null && it.data!!.data!!.isNotEmpty()) {
                        val items = it.data!!.data!!
                        // Designations of the fetched entries, skipping missing ones
                        val typeList = ArrayList<String>()
                        for (item in items) {
                            // Entries without a designation stay in occupationItems but get no
                            // dropdown row. For example, designations "A", null and "B" give three
                            // stored items but two rows, so a row position need not match an index
                            // in occupationItems.
                            item.designation?.let { designation -> typeList.add(designation) }
                        }

                        // The old adapter is emptied before it is replaced, so a view still bound
                        // to it shows no stale rows.
                        if (fragment.occupationItems.isNotEmpty()) {
                            fragment.occupationItems = emptyList()
                            fragment.typeAdapter?.clear()
                            fragment.typeAdapter?.notifyDataSetChanged()
                        }
                        fragment.occupationItems = items
                        // With no context attached, typeAdapter becomes null and the dropdown is
                        // given a null adapter.
                        fragment.typeAdapter = fragment.context?.let { activity ->
                            ArrayAdapter(
                                activity,
                                R.layout.salaried_company_name_item_layout,
                                R.id.tv_company_name,
                                typeList
                            )
                        }
                        fragment.binding?.stateInput?.setAdapter(fragment.typeAdapter)
                        fragment.typeAdapter?.notifyDataSetChanged()
                    }
                }
            }
            ResultState.ERROR -> {
                // Other error codes, and errors with no code, are dropped without feedback.
                if (it.errorCode != null && it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode,"")
                }
            }
            ResultState.LOADING -> {

            }
        }

    }

}
