/*
 * Applies an IFSC lookup result to SalariedEmpAddBankAccountActivity. On success it may prefill
 * the account holder name, shows the bank name and branch as the IFSC helper text, stores the
 * returned id in employmentId and sends success analytics. On error it shows a screen error for
 * 403 or a field error otherwise, then sends failure analytics. LOADING and other states are
 * ignored.
 */
package app.employment

import android.view.View
import com.nordavex.app.R
import app.analytics2.trackBankStatementUploaded
import app.analytics2.trackIfscCodeFilled
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.datamodel.FetchIFSCCodeData
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import app.utils.showError

class IfscFetchHandler(
    private val activity: SalariedEmpAddBankAccountActivity,
    private val fullName: String?,
) : (app.core.resource.Resource<FetchIFSCCodeData>) -> Unit {
    override fun invoke(response: Resource<FetchIFSCCodeData>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                // A SUCCESS with null data does nothing.
                response.data?.let {
                    with(activity) {
                        // The name is prefilled only while the account-number field is empty. If
                        // binding is null, the text's toString() gives "null", which is not empty,
                        // so prefilling is skipped.
                        if (binding?.etAccountNumber?.text.toString().isEmpty()) {
                            binding?.apply {
                                // A blank beneficiaryName falls back to the fullName passed in; a
                                // null one leaves the name field untouched.
                                response.data?.data?.beneficiaryName?.let { bankName ->
                                    if (bankName.isNullOrBlank()) etAccountName.setText(fullName)
                                    else etAccountName.setText(bankName)
                                }
                            }
                        }
                        // Helper text is enabled before it is set; the text is the s_comma_s
                        // format filled with bank name, then branch.
                        binding?.tilIfsc?.isHelperTextEnabled = true
                        employmentId = it.data?.id.toString()
                        binding?.tilIfsc?.setHelperText(
                            String.format(
                                getString(R.string.s_comma_s),
                                it.data?.bankName,
                                it.data?.bankBranch
                            )
                        )
                    }
                    with(activity) {
                        // The string event always goes to sessionManager; the typed IFSC event is
                        // sent only when professionTypeId is set.
                        sessionManager?.trackEvent(
                            "eft_empinfo3_submit_ifsc",
                            "value",
                            "success"
                        )
                        professionTypeId?.let {
                            activity.trackIfscCodeFilled(
                                it
                            )
                        }
                    }
                }
            }

            // Re-enable the IFSC field so the code can be entered again.
            ResultState.ERROR -> {
                with(activity) {
                    binding?.etIfsc?.isEnabled = true
                    // 403 goes to the activity-wide showError with an empty message; every other
                    // code marks the IFSC field with unable_fetch_ifsc_details.
                    when (response.errorCode) {

                        403 -> {
                            activity.showError(response.errorCode, "")
                        }
                        else -> {
                            binding?.tilIfsc?.apply {
                                isErrorEnabled = true
                                error = getString(R.string.unable_fetch_ifsc_details)
                            }
                        }
                    }
                    sessionManager?.trackEvent(
                        "eft_empinfo3_submit_ifsc",
                        "value",
                        "failure"
                    )
                    professionTypeId?.let {
                        activity.trackBankStatementUploaded(
                            false,
                            it
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
