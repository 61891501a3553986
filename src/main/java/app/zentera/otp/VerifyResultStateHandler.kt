/*
 * Reacts to OTP request results. Loading shows an "analysing" processing dialog. Success dismisses
 * it, re-enables submit, clears the pending-submit flag and shows the server message with the
 * resend timer. Error dismisses the dialog, hides textThree, shows textTwo and shows the error.
 * Both outcomes track a captcha-break analytics event with the message and isResendRequested.
 */
package app.zentera.otp

import android.view.View
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.vkyc.VerifyOTPFragment
import kyc2.OKycOtpResponse

class VerifyResultStateHandler(private val fragment: VerifyOTPFragment)
    : (Resource<OKycOtpResponse?>?) -> Unit {
    override fun invoke(resource: Resource<OKycOtpResponse?>?) {
        // Null resources are ignored. For null, !== behaves the same as !=.
        if(resource!==null){
            when(resource.status){
                ResultState.SUCCESS->{
                    VerifyOTPFragment.setSubmitEnabled(fragment,true)
                    // Clearing isOtpSubmitted lets OtpLengthWatcher enable the button again once
                    // six characters are entered.
                    fragment.isOtpSubmitted = false

                        fragment.processingDialogBuilder?.dismiss()
                    // The resend timer starts and textOne is updated only when the response
                    // carries a message.
                    resource.data?.message?.let {
                        VerifyOTPFragment.showResendTimer(fragment)
                            fragment.binding.textOne.text = it

                    }

                    fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                        "Success",
                        fragment.flowType,
                        "Failure",
                        resource.data?.message.toString(),
                        fragment.isResendRequested
                    )
                }
                ResultState.ERROR->{
                    fragment.processingDialogBuilder?.dismiss()
                    val message = resource.data?.message?:""
                    fragment.binding.textThree.visibility= View.GONE
                    fragment.binding.textTwo.visibility= View.VISIBLE
                    showFragmentError(
                        fragment,
                        resource.errorCode, message
                    )

                    fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.otpViewModel.preference),
                        "Failure",
                        fragment.flowType,
                        "Failure",
                        resource.data?.message.toString(),
                        fragment.isResendRequested
                    )
                }
                ResultState.LOADING->{
                        val message = fragment.getString(R.string.we_are_analysing_your_details)
                        VerifyOTPFragment.showProcessingDialog(fragment,message)

                }
            }
        }

    }
}
