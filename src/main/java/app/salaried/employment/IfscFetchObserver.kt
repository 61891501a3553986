/*
 * Applies the result of an IFSC lookup to the bank-statement screen. On success, it shows the bank
 * info block, may fill the account name, writes bank name and branch as the IFSC helper text, and
 * records a success event plus an IFSC-filled event. On error, it hides the progress and bank
 * info, re-enables the IFSC input, shows either a 403 error or an inline field error, and records
 * failure events. LOADING does nothing here.
 */
package app.salaried.employment

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.analytics2.trackBankStatementUploaded
import app.analytics2.trackIfscCodeFilled
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.datamodel.FetchIFSCCodeData

class IfscFetchObserver(
    private val fragment: SalariedBankStatementFragment, private val fullName: String?
) : (Resource<FetchIFSCCodeData>) -> Unit {
    override fun invoke(it: Resource<FetchIFSCCodeData>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                if (it.data != null) {
                    fragment.binding?.bankInfoLayout?.visibility = View.VISIBLE
                    // The account name is filled only while the account number field is empty; a
                    // null beneficiary name leaves it as it is, and a blank one falls back to
                    // fullName from the constructor.
                    if (fragment.binding?.accountNumberInput?.text?.isEmpty() == true) {
                        it.data?.data?.beneficiaryName?.let { beneficiaryName ->
                            if (beneficiaryName.isBlank()) {
                                fragment.binding?.accountNameInput?.setText(fullName)
                            } else {
                                fragment.binding?.accountNameInput?.setText(
                                    beneficiaryName
                                )
                            }
                        }
                    }
                    fragment.binding?.ifscLayout?.isHelperTextEnabled = true
                    fragment.unusedText = it.data?.data?.id.toString()
                    // R.string.s_comma_s gets bankName and bankBranch, and String.format renders a
                    // null one as the text null.
                    fragment.binding?.ifscLayout?.helperText =
                        String.format(
                            fragment.getString(R.string.s_comma_s), it.data?.data?.bankName, it.data?.data?.bankBranch
                        )
                    fragment.helper?.trackEvent(
                        "eft_empinfo3_submit_ifsc",
                        "value",
                        "success"
                    )

                    // Tracking runs only when both professionTypeId and the context are
                    // set.
                    fragment.professionTypeId?.let {
                        fragment.context?.let { context ->
                            context.trackIfscCodeFilled(
                                it
                            )
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.binding?.progress?.visibility = View.GONE
                fragment.binding?.bankInfoLayout?.visibility = View.GONE
                // Re-enabling lets the user correct the code after a failed lookup.
                fragment.binding?.ifscInput?.isEnabled = true
                if (it.errorCode == 403) {
                    fragment.showFragmentError(it.errorCode, "")
                } else {
                    fragment.binding?.ifscLayout?.isErrorEnabled = true
                    fragment.binding?.ifscLayout?.error = fragment.getString(
                        R.string.unable_fetch_ifsc_details
                    )
                }
                fragment.helper?.trackEvent(
                    "eft_empinfo3_submit_ifsc",
                    "value",
                    "failure"
                )

                // The failure path records trackBankStatementUploaded with false, not an IFSC
                // event, and only when both the context and professionTypeId are set.
                fragment.context?.let { context ->
                    fragment.professionTypeId?.let { professionTypeId ->
                        context.trackBankStatementUploaded(
                            false,
                            professionTypeId
                        )
                    }
                }

            }

            ResultState.LOADING -> {}
            else -> {}
        }
    }
}
