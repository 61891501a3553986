/*
 * Handles the result of the proceed check. In both terminal states it first logs a continue event
 * with "Success" or "Failure" and the profession type id, and then hides the loading popup. On
 * success it moves to the verified display only when maskedAadhaarNumber is set. Errors go to
 * showFragmentError.
 */
package app.zentera.callbacks

import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import kyc2.VeroffCheckResponse

class ProceedHandler(private val fragment: VKycVerificationFragment) :
    Function1<Resource<VeroffCheckResponse>?, Unit> {

    override fun invoke(result: Resource<VeroffCheckResponse>?) {
        if (result == null) return
        when (result.status) {
            ResultState.SUCCESS -> {
                OnboardingEventTracker.trackOkycResultContinue(
                    fragment.requireContext(),
                    fragment.vKycViewModel.preference.loginData.fkProfessionTypeId, "Success"
                )
                fragment.toggleLoadingPopup(false)
                // A null masked number leaves the popup hidden and shows nothing, and
                // isFirstAttempt stays unchanged.
                fragment.maskedAadhaarNumber?.let {
                    // This flag is read later by VideoCallHandler's redirect analytics, so it is
                    // set before the verified view is shown.
                    fragment.isFirstAttempt = true
                    fragment.showVerifiedAadhaar(it)
                }
            }

            ResultState.ERROR -> {
                OnboardingEventTracker.trackOkycResultContinue(
                    fragment.requireContext(),
                    fragment.vKycViewModel.preference.loginData.fkProfessionTypeId, "Failure"
                )
                fragment.toggleLoadingPopup(false)
                showFragmentError(fragment, result.errorCode, result.data?.message)
            }

            ResultState.LOADING -> {
                fragment.toggleLoadingPopup(true)
            }

            else -> {}
        }
    }
}
