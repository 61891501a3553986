package app.zentera.otp

import android.view.View
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.vkyc.VerifyOTPFragment
import kyc2.OKycOtpResponse

/**
 * Like VerifyStateHandler, except an error is always shown and never requests a captcha. Analytics
 * also pass "Failure" as the fourth argument.
 */
class VerifyResultStateHandler(private val fragment: VerifyOTPFragment)
    : (Resource<OKycOtpResponse>?) -> Unit {
    override fun invoke(resource: Resource<OKycOtpResponse>?) {
        if(resource!==null){
            when(resource.status){
                ResultState.SUCCESS->{
                    VerifyOTPFragment.setSubmitEnabled(fragment,true)
                    fragment.pendingFlag = false

                        // The processing dialog closes even when no message arrives.
                        fragment.processingDialogBuilder?.dismiss()
                    // The resend timer restarts only when the server sends a message.
                    resource.data?.message?.let {
                        VerifyOTPFragment.showResendTimer(fragment)
                            fragment.binding.textOne.text = it

                    }

                    // The fourth argument is "Failure" on success too, where VerifyStateHandler
                    // passes "Success".
                    fragment.getOnboardingAnalyticsUseCase().trackCaptchaBreakResult(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                        "Success",
                        fragment.flowType,
                        "Failure",
                        resource.data?.message.toString(),
                        fragment.pendingResend
                    )
                }
                ResultState.ERROR->{
                    fragment.processingDialogBuilder?.dismiss()
                    val message = resource.data?.message?:""
                    fragment.binding.tvResendTimer.visibility= View.GONE
                    fragment.binding.tvResend.visibility= View.VISIBLE
                    // Shown even when the message is empty.
                    showFragmentError(
                        fragment,
                        resource.errorCode, message
                    )

                    fragment.getOnboardingAnalyticsUseCase().trackCaptchaBreakResult(
                        EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                        "Failure",
                        fragment.flowType,
                        "Failure",
                        resource.data?.message.toString(),
                        fragment.pendingResend
                    )
                }
                // Uses the analysing text, where VerifyStateHandler uses the validating text.
                ResultState.LOADING->{
                        val message = fragment.getString(R.string.we_are_analysing_your_details)
                        VerifyOTPFragment.showProcessingDialog(fragment,message)

                }
            }
        }

    }
}
