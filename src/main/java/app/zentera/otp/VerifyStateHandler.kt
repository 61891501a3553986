/*
 * Reacts to OTP verification results. Loading shows a "validating" processing dialog. Success
 * re-enables submit, clears the pending-submit flag, shows the server message with the resend
 * timer and dismisses the dialog. Error dismisses the dialog, hides textThree, shows textTwo, and
 * then either requests a new captcha when the server sets callCaptcha or shows the error. Both
 * outcomes track a captcha-break analytics event.
 */
package app.zentera.otp

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import analytics2.EmploymentStatusMapper
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.vkyc.VerifyOTPFragment
import kyc2.OKycOtpResponse

class VerifyStateHandler(private val fragment: VerifyOTPFragment)
    : (Resource<OKycOtpResponse?>?) -> Unit {
    override fun invoke(resource: Resource<OKycOtpResponse?>?) {
            // Null results are ignored.
            if(resource!==null){
                when(resource.status){
                    ResultState.SUCCESS->{
                        VerifyOTPFragment.setSubmitEnabled(fragment,true)
                        // Clearing isOtpSubmitted lets the length watcher re-enable the button.
                        fragment.isOtpSubmitted = false
                        val data = resource.data
                        // With no message, neither the resend timer nor textOne changes.
                        data?.message?.let {
                            VerifyOTPFragment.showResendTimer(fragment)
                            fragment.binding.textOne.text = it
                        }

                        fragment.processingDialogBuilder?.dismiss()
                        fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                            EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                            "Success",
                            fragment.flowType,
                            "Success",
                            resource.data?.message.toString(),
                            fragment.isResendRequested


                        )

                    }
                    ResultState.ERROR->{
                        fragment.processingDialogBuilder?.dismiss()
                        // An empty string replaces a null message when it is passed to
                        // showFragmentError.
                        val message = resource.data?.message?:""
                        fragment.binding.textThree.visibility=View.GONE
                        fragment.binding.textTwo.visibility=View.VISIBLE
                        // Both branches run only when a message is present. An error with no
                        // message changes only textTwo and textThree, though analytics is still
                        // tracked.
                        resource.data?.message?.let {
                            // When callCaptcha is true, a new captcha is requested instead of
                            // showing the error. When it is false or null, the error is shown.
                            if(resource.data?.data?.callCaptcha==true) {
                                fragment.kycViewModel.getOKycCaptcha(true)
                            }
                            else{
                                showFragmentError(
                                    fragment,
                                    resource.errorCode, message
                                )
                            }
                        }
                        fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                            EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                            "Failure",
                            fragment.flowType,
                            "Success",
                            resource.data?.message.toString(),
                            fragment.isResendRequested
                        )
                    }
                    ResultState.LOADING->{
                        val message = fragment.getString(R.string.we_are_validating_your_details)
                        VerifyOTPFragment.showProcessingDialog(fragment,message)
                    }
                }
            }
    }
}
