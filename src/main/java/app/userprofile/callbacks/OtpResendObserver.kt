/*
 * Handles the result of resending an OTP. Success enables resend, restarts the timer, clears
 * otpAutoSubmitted, shows any server message and dismisses the helper. An error hides the progress
 * views and shows the resend link. When the server also sent a message, callCaptcha decides the
 * next step: true hands over to observeAadhaarState, and anything else shows the upload option and
 * the error.
 */
package app.userprofile.callbacks

import android.view.View
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import kyc2.OKycOtpResponse
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import app.utils.showError

class OtpResendObserver(private val activity: VerifyOtpActivity) : (Resource<OKycOtpResponse?>?) -> Unit{
    override fun invoke(result: Resource<OKycOtpResponse?>?) {
        if (result != null) {
            when (result.status) {
                ResultState.SUCCESS -> {
                    VerifyOtpActivity.updateResendState(activity, true)
                    VerifyOtpActivity.showResendTimer(activity)
                    activity.otpAutoSubmitted = false
                    result.data?.let { okycResponse ->
                        okycResponse.message?.let { message -> activity.binding?.tvSmsMessage?.text = message }
                    }
                    activity.smsHelper?.dismiss()
                }
                ResultState.ERROR -> {
                    activity.smsHelper?.dismiss()
                    // A missing message becomes an empty string before it reaches showError.
                    val msgError = result.data?.message?:""
                    activity.binding?.progressBar?.visibility = View.INVISIBLE
                    activity.binding?.tvProgressUpdate?.visibility = View.GONE
                    activity.binding?.tvResend?.visibility = View.VISIBLE
                    // With no message nothing more happens: no error is shown and the upload
                    // option is left as it was.
                    if (result.data?.message != null) {
                        // Only an explicit true takes the captcha route; false or null falls
                        // through to the error.
                        if (result.data?.data?.callCaptcha == true) {
                            activity.observeAadhaarState()
                        } else {
                            activity.updateAadhaarUploadVisibility(true)
                            showError(activity, result.errorCode, msgError)
                        }
                    }
                }
                // Loading shows the helper with a validating message; success and error both
                // dismiss it.
                ResultState.LOADING -> {
                    activity.smsHelper?.showAnalysingMessage(activity.getString(R.string.we_are_validating_your_details))
                    activity.smsHelper?.show()
                }
            }
        }
    }
}
