/*
 * Reacts to an IFSC lookup on SalariedBankAccountFragment. A success reveals the form, may fill in
 * the account holder name, records the bank id, and shows the bank name and branch as helper text
 * under the IFSC field. A failure hides the form, re-enables IFSC entry and shows either a 403
 * screen or an inline error. Both outcomes send an analytics event. The loading state changes
 * nothing here, so the progress bar has to be shown elsewhere.
 */
package app.employment

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.datamodel.FetchIFSCCodeData
import kotlin.jvm.functions.Function1

class IfscFetchObserver(
    val fragment: SalariedBankAccountFragment
) : Function1<Resource<FetchIFSCCodeData>, Unit> {
    override fun invoke(ifscFetchData: Resource<FetchIFSCCodeData>) {
        when (ifscFetchData.status) {
            ResultState.SUCCESS -> {

                if (ifscFetchData.data != null) {
                    fragment.binding.formLayout.visibility = View.VISIBLE
                    // The holder name is filled only while secondInput is still empty, so a form
                    // the user has already started is not overwritten.
                    if (fragment.binding.secondInput.text.toString().isEmpty()) {
                        // isBlank() is only true for a non-null name. "" or "  " falls back to the
                        // session's full name, while null leaves firstInput unchanged.
                        if (ifscFetchData.data?.data?.beneficiaryName?.isBlank() == true) {
                            fragment.binding.firstInput.setText(fragment.session?.loginData?.fullName)
                        } else if (ifscFetchData.data?.data?.beneficiaryName != null) {
                            fragment.binding.firstInput.setText(ifscFetchData.data?.data?.beneficiaryName)
                        }
                    }
                    fragment.binding.fourthLayout.isHelperTextEnabled = true
                    // A missing id gives the text "null" as bankCode.
                    fragment.bankCode = ifscFetchData.data?.data?.id.toString()
                    // Both values go into the s_comma_s string format. A missing value shows up as
                    // "null".
                    fragment.binding.fourthLayout.helperText = String.format(fragment.getString(R.string.s_comma_s),
                        ifscFetchData.data?.data?.bankName,
                        ifscFetchData.data?.data?.bankBranch)

                    fragment.bankConfigHelper?.trackEvent("eft_empinfo3_submit_ifsc", "value", "success")
                }
            }
            ResultState.ERROR -> {
                // Hiding the progress bar here undoes whatever showed it when the lookup started.
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.formLayout.visibility = View.GONE
                fragment.binding.fourthInput.isEnabled = true
                if (ifscFetchData.errorCode != null && ifscFetchData.errorCode == 403) {
                    fragment.showFragmentError(ifscFetchData.errorCode,"")
                }else{
                    fragment.binding.fourthLayout.isErrorEnabled = true

                    fragment.binding.fourthLayout.error = fragment.getString(R.string.unable_fetch_ifsc_details)
                }

                fragment.bankConfigHelper?.trackEvent("eft_empinfo3_submit_ifsc", "value", "failure")
            }
            ResultState.LOADING -> {

            }
        }
    }


}
