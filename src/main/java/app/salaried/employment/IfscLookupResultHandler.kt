/*
 * Applies the IFSC lookup result to the bank statement fragment. On success with data, it shows
 * the bank info area and may fill the account name. It also stores the returned id as the
 * fragment's userId text, writes bank name and branch as helper text, and sends success analytics.
 * On error it hides progress and bank info, re-enables the IFSC field, shows either an inline
 * error or the shared fragment error, and sends failure events. The fullName passed in is the
 * fallback for a blank beneficiary name.
 */
package app.salaried.employment

import android.view.View
import app.analytics2.trackBankStatementUploaded
import app.analytics2.trackIfscCodeFilled
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.datamodel.FetchIFSCCodeData

/** Handles the IFSC lookup result: shows the bank name and branch under the IFSC field, or an error when the lookup fails. */
class IfscLookupResultHandler(
    private val fragment: BankStatementFragment,
    private val fullName: String?
) : (Resource<FetchIFSCCodeData>) -> Unit {


    /**
     * A success whose data is null changes nothing; states other than success and error are
     * ignored.
     */
    override fun invoke(it: Resource<FetchIFSCCodeData>) {

        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null) {
                    fragment.binding?.bankInfoLayout?.visibility = View.VISIBLE
                    // The account name is filled only while the account number field is empty. A
                    // null beneficiary name leaves the name field as it is, and a blank one uses
                    // fullName.
                    if (fragment.binding?.accountNumberInput?.text.toString().isEmpty()) {
                        val beneficiaryName = it.data?.data?.beneficiaryName
                        if (beneficiaryName != null) {
                            if (beneficiaryName.isBlank()) {
                                fragment.binding?.accountNameInput?.setText(fullName)
                            } else {
                                fragment.binding?.accountNameInput?.setText(beneficiaryName)
                            }
                        }
                    }
                    fragment.binding?.ifscLayout?.isHelperTextEnabled = true
                    // The id is stored as text, so a null id becomes the string "null" on the
                    // fragment.
                    fragment.userId = it.data?.data?.id.toString()
                    // The helper text is the R.string.s_comma_s pattern applied to bank name and
                    // then branch, in that order.
                    fragment.binding?.ifscLayout?.helperText = String.format(
                        fragment.getString(R.string.s_comma_s),
                        it.data?.data?.bankName, it.data?.data?.bankBranch
                    )
                    fragment.analyticsTracker?.let {
                        it.trackEvent("eft_empinfo3_submit_ifsc", "value", "success")
                    }

                    val professionTypeId = fragment.professionTypeId
                    if (professionTypeId != null) {
                        fragment.context?.let { context ->
                            context.trackIfscCodeFilled(
                                professionTypeId
                            )
                        }
                    }
                }
            }
            ResultState.ERROR -> {
                fragment.binding?.progress?.visibility = View.GONE
                fragment.binding?.bankInfoLayout?.visibility = View.GONE
                fragment.binding?.ifscInput?.isEnabled = true
                // A 403 goes to the shared showFragmentError with an empty message; any other code
                // shows the unable-to-fetch text inline under the IFSC field.
                if (it.errorCode != 403) {
                    fragment.binding?.ifscLayout?.isErrorEnabled = true
                    fragment.binding?.ifscLayout?.error =
                        fragment.getString(R.string.unable_fetch_ifsc_details)
                } else {
                    fragment.showFragmentError(it.errorCode, "")
                }
                fragment.analyticsTracker?.let {
                    it.trackEvent("eft_empinfo3_submit_ifsc", "value", "failure")
                }
                // A failed lookup is also reported as a bank statement upload with false, but only
                // when the fragment has a context and a professionTypeId.
                val employmentActivity = fragment.context
                if (employmentActivity != null) {
                    fragment.professionTypeId?.let { professionTypeId ->
                        employmentActivity.trackBankStatementUploaded(
                            false,
                            professionTypeId
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
