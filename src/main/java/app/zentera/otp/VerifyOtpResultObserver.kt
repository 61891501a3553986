/*
 * Handles each state of the OKYC OTP validation result for VerifyOTPFragment. Loading shows a
 * processing dialog. Success logs analytics, dismisses the dialog, stores the payload in the view
 * model's kycValidateState and navigates back. Error logs failure events and logs the user out on
 * a 403. Otherwise it locks OTP entry when the server disallows retries and shows any server
 * message.
 */
package app.zentera.otp

import android.view.View
import app.analytics2.OnboardingEventTracker
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.vkyc.VerifyOTPFragment

class VerifyOtpResultObserver(
    private val fragment: VerifyOTPFragment
) : Function1<Resource<OKycValidateOtpResponse?>?, Unit> {

    override fun invoke(resource: Resource<OKycValidateOtpResponse?>?) {
        // A null resource is ignored, so nothing is logged or changed on screen.
        if (resource == null) return

        when (resource.status) {

            ResultState.SUCCESS -> {

                OnboardingEventTracker.trackOkycVerifyOtp(
                    fragment.requireContext(),
                    fragment.otpViewModel.preference.loginData.fkProfessionTypeId,
                    "Success"
                )
                fragment.processingDialogBuilder?.dismiss()

                // The state update and navigation happen only when the nested payload is present;
                // a success with null data dismisses the dialog but leaves the user on this
                // screen.
                resource.data?.data?.let {
                    OnboardingEventTracker.trackOkycFetchResult(
                        fragment.requireContext(),
                        fragment.otpViewModel.preference.loginData.fkProfessionTypeId,
                        "Success"
                    )
                    fragment.otpViewModel.kycValidateState.value = it
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
                }
            }

            ResultState.ERROR -> {

                OnboardingEventTracker.trackOkycVerifyOtp(
                    fragment.requireContext(),
                    fragment.otpViewModel.preference.loginData.fkProfessionTypeId,
                    "Failure"
                )

                OnboardingEventTracker.trackOkycFetchResult(
                    fragment.requireContext(),
                    fragment.otpViewModel.preference.loginData.fkProfessionTypeId,
                    "Failure"
                )

                fragment.processingDialogBuilder?.dismiss()

                // A 403 is treated as an expired session: the user is logged out and the rest of
                // the error handling is skipped.
                if (resource.errorCode == 403) {
                    LogoutHelper().logout(
                        fragment.requireActivity(),
                        fragment.getString(R.string.session_out)
                    )
                    return
                }

                // No further OTP submits allowed for this attempt
                if (resource.data?.data?.retryOTPSubmit == false) {

                    // Set together with disabling submit, so both reflect that this attempt is
                    // over.
                    fragment.isOtpSubmitted = true

                    VerifyOTPFragment.setSubmitEnabled(fragment, false)

                    // Reset the resend timer
                    fragment.resetResendTimer()
                    // Cleared only after resetResendTimer has run, while the reference is still
                    // set.
                    fragment.otpViewModel.countDownTimer = null

                    // Grey out the button and offer resend instead of the timer
                    fragment.binding.button.isEnabled = false
                    fragment.binding.button.alpha = 0.5f
                    fragment.binding.textTwo.visibility = View.VISIBLE
                    fragment.binding.textThree.visibility = View.GONE
                }

                // The message is shown for every non-403 error, whether or not retries remain; any
                // exception while setting it is printed rather than propagated.
                try {
                    resource.data?.message?.let {
                        fragment.binding.textView.text = it
                        fragment.binding.textView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ResultState.LOADING -> {
                // Loading shows the dialog that both the success and error branches dismiss.
                VerifyOTPFragment.showProcessingDialog(
                    fragment,
                    fragment.getString(R.string.we_are_fetching_ur_details)
                )
            }

            else -> {}
        }
    }
}
