/*
 * Turns each state of SalariedInfoStep4Fragment's IFSC lookup into UI changes and analytics.
 * Loading shows the progress bar. Success shows the bank name and branch under the IFSC field and
 * stores the lookup id on the view model. Error either logs the user out or marks the field.
 */
package app.fragments

import android.view.View
import app.analytics2.trackBankStatementUploaded
import app.analytics2.trackIfscCodeFilled
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.datamodel.FetchIFSCCodeData

// Observes the IFSC code lookup of SalariedInfoStep4Fragment and shows the bank details
class IfscFetchObserver(
    private val fragment: SalariedInfoStep4Fragment
) : Function1<Resource<FetchIFSCCodeData>, Unit> {
    override fun invoke(ifscCode: Resource<FetchIFSCCodeData>) {
        when (ifscCode.status) {
            ResultState.SUCCESS -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.container.visibility = View.VISIBLE
                // The saved full name is filled in only when the field is empty, so text the user
                // typed is kept.
                if (fragment.binding.firstEditText.text.toString().isEmpty()) fragment.binding.firstEditText.setText(
                    fragment.salariedViewModel.useCase.preference.fullName
                )
                fragment.binding.fourthLayout.isHelperTextEnabled = true
                // The id from the lookup result is stored, not the text typed into the field.
                fragment.salariedViewModel.ifscCode = (ifscCode.data?.data?.id.toString())
                // The bank name and branch are joined through the s_comma_s string resource and
                // shown as helper text.
                fragment.binding.fourthLayout.helperText = (String.format(
                    fragment.getString(R.string.s_comma_s),
                    ifscCode.data?.data?.bankName,
                    ifscCode.data?.data?.bankBranch
                ))
                // The success event is sent whenever the fragment's analytics object exists; the
                // onboarding call below also needs both journey id and activity.
                fragment.analytics?.trackEvent("eft_empinfo3_submit_ifsc", "value", "success")
                // The onboarding event is sent only when both the profession type id and the host
                // activity exist.
                fragment.professionTypeId?.let { journeyId ->
                    fragment.activity?.let { activity ->
                        activity.trackIfscCodeFilled(
                            journeyId
                        )
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.container.visibility = View.GONE
                val errorCode = ifscCode.errorCode
                // A 403 ends the session through LogoutHelper instead of marking the field. Either
                // way, the progress bar and container are hidden and the failure analytics below
                // are sent.
                if (errorCode == 403) {
                    LogoutHelper().logout(
                        fragment.activity,
                        fragment.getString(R.string.sessionL_logout_error_message)
                    )
                } else {
                    fragment.binding.fourthLayout.isErrorEnabled = true
                    fragment.binding.fourthLayout.error =
                        (fragment.getString(R.string.unable_fetch_ifsc_details))
                }
                fragment.analytics?.trackEvent("eft_empinfo3_submit_ifsc", "value", "failure")
                fragment.activity?.let { activity ->
                    fragment.professionTypeId?.let {
                        // The failure path reports trackBankStatementUploaded with false, under
                        // the same activity and professionTypeId guards as success.
                        activity.trackBankStatementUploaded(
                            false, it
                        )
                    }
                }
            }
            // Only the progress bar changes here; the container stays as it was until a result
            // arrives.
            ResultState.LOADING -> {
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
