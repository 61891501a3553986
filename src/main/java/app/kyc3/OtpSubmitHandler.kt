/*
 * Handles the result of submitting the captcha for an OTP in StudentKycActivity. While loading it
 * shows alertPopup with a validating message, and both success and error dismiss it and record a
 * captcha-break event. On success with a message, the verify-OTP screen opens with the wait time.
 * On error with a message, it either refreshes the captcha or passes the response to
 * handleKycFlowResponse.
 */
package app.kyc3

import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.R
import com.nordavex.app.student.studentkyc.StudentKycActivity
import kyc2.OKycOtpResponse

class OtpSubmitHandler(private val activity: StudentKycActivity) :
    (Resource<OKycOtpResponse?>?) -> Unit {
    override fun invoke(response: Resource<OKycOtpResponse?>?) {
        when (response?.status) {
            ResultState.SUCCESS -> {
                // A null message is sent as the text "null", because toString is called on the
                // nullable value.
                activity.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    professionType = EmploymentStatusMapper.getEmploymentStatus(activity.loginSharedPreference),
                    status = "Success",
                    source = "Onboarding",
                    captchaBreakSuccessful = "Success",
                    messageFromVendor = response.data?.message.toString(),
                    isCircle = false,
                )
                val retry = response.data?.data
                if (response.data?.message != null) {
                    // Nothing opens if either the message or waitToSubmitOtp is null.
                    retry?.waitToSubmitOtp?.let { StudentKycActivity.openVerifyOtp(activity, it.toInt()) }
                }
                activity.alertPopup?.dismiss()
            }

            ResultState.ERROR -> {
                activity.alertPopup?.dismiss()
                activity.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    professionType = EmploymentStatusMapper.getEmploymentStatus(activity.loginSharedPreference),
                    status = "Failure",
                    source = "Onboarding",
                    captchaBreakSuccessful = "Success",
                    messageFromVendor = response.data?.message.toString(),
                    isCircle = false,
                )
                if (response.data?.message != null) {
                    // When callCaptcha is true, the message is shown as a failed Aadhaar status
                    // and a new captcha is requested. False or null hands the response off
                    // instead. The !! holds because message was checked just above.
                    if (response.data?.data?.callCaptcha == true) {
                        activity.showAadhaarStatus(false, response.data?.message!!)
                        activity.fetchCaptcha()
                    } else {
                        StudentKycActivity.handleKycFlowResponse(activity,response)
                    }
                }
            }

            ResultState.LOADING -> {
                activity.alertPopup?.showAnalysingMessage(activity.getString(R.string.we_are_validating_your_details))
                activity.alertPopup?.show()
            }

            else -> {}
        }
    }
}
