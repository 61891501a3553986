/*
 * Handles the industry-list result for the employment-details screen. When the fragment already
 * has an activity code or is in edit mode, a non-empty result only resets selectedId to 0 and
 * calls selectFirstId. Otherwise it also copies the saved employment data from
 * fragment.employmentData into the form fields and fragment properties, shows a location helper
 * text and logs the end of the screen timer. Errors show a 403 error and log the whole result.
 */
package app.salaried.employment

import android.widget.ArrayAdapter
import analytics.CommonUtils
import app.bank.response.IndustryListDataResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R

internal class EmploymentDetailsObserver(
    private val fragment: ObreRiaYesFragment
) : (Resource<IndustryListDataResponse>) -> Unit {
    override fun invoke(it: Resource<IndustryListDataResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null && !it.data?.data.isNullOrEmpty()) {
                    // Checked first: in this branch none of the saved employment data is written
                    // to the form.
                    if (fragment.hasActivityCode() || fragment.isEditMode) {
                        fragment.selectedId = 0
                        fragment.selectFirstId(it.data?.data)
                    } else {
                        it.data?.data?.let { employmentList ->
                            val items = mutableListOf<String>()
                            // non-null copy of the list; the result is not used
                            employmentList.filterNotNullTo(ArrayList())
                            for (i in employmentList.indices) {
                                val item = employmentList[i]
                                item?.industryName?.let { industryName -> items.add(industryName) }
                            }
                            val adapter = fragment.context?.let { context ->
                                ArrayAdapter(
                                    context,
                                    android.R.layout.simple_list_item_1,
                                    items
                                )
                            }
                            fragment.selectFirstId(it.data?.data)
                        }


                        // Values come from fragment.employmentData, not from this result; when it
                        // or its data is null, these fields keep their text.
                        fragment.employmentData?.data?.apply {
                            fragment.binding?.categoryDropdown?.setText(
                                this.companyName
                            )
                            fragment.binding?.emailEditText?.setText(
                                this.officeAddress
                            )
                            fragment.binding?.stateDropdown?.setText(
                                this.officeZipcode.toString()
                            )
                            // officeCity and officeState are stored in designation and
                            // activityCode, and these two are what the helper text below formats.
                            fragment.designation = this.officeCity
                            fragment.activityCode = this.officeState
                        }

                        // Either value alone is enough; String.format then renders the missing one
                        // as the text null in R.string.s_s.
                        if (fragment.activityCode != null || fragment.designation != null) {
                            val locationText = String.format(fragment.getString(R.string.s_s), fragment.designation, fragment.activityCode)
                            fragment.binding?.categoryLayout?.apply {
                                this.isHelperTextEnabled = true
                                this.helperText = locationText
                            }
                        }

                        // Set after selectFirstId has run, so any value that call gave selectedId
                        // is replaced by the saved industry id, which may be null.
                        fragment.selectedId = fragment.employmentData?.data?.fkIndustryId
                        fragment.binding?.nameEditText?.setText(
                            fragment.employmentData?.data?.designation
                        )
                        fragment.binding?.phoneEditText?.setText(
                            fragment.employmentData?.data?.monthlyTakehomeSalary
                        )
                        fragment.pincode = fragment.employmentData?.data?.areaOfWorkId

                        // Runs on every non-empty success outside the activity-code and edit-mode
                        // case, not only the first.
                        CommonUtils.logAndEndTimer(
                            "Salaried_Employment_Details_Screen",
                            "source",
                            "TordaZaEventHelper",
                            "endTimer:  ${"Salaried_Employment_Details_Screen"}",
                            "Salaried_Employment_Details_Screen"
                        )
                    }
                }
            }
            ResultState.ERROR -> {
                if (it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode, "")
                }
                fragment.logMessage(it.toString())
            }
            else -> {}
        }
    }
}
