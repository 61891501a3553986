/*
 * Handles an OTP verification result. It has the same shape as SubmitOtpHandler, with three
 * differences: the break-result event's fourth argument is "Success", success sends no
 * trackCaptchaVerified, and errors are routed by callCaptcha rather than by the 403 and popup
 * rule. LOADING shows the processing dialog, and both terminal states dismiss it.
 */
package app.zentera.callbacks

import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import kyc2.OKycOtpResponse

class VerifyOtpHandler(
    private val fragment: VKycVerificationFragment
) : Function1<Resource<OKycOtpResponse?>?, Unit> {

    override fun invoke(result: Resource<OKycOtpResponse?>?) {
        if (result == null) return

        when (result.status) {
            ResultState.SUCCESS -> {
                VKycVerificationFragment.sendOtpAnalytics(fragment, "Success")
                // A missing message is sent as the text "null", because toString() is called on a
                // nullable value.
                fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Success",
                    fragment.flowType,
                    "Success",
                    result.data?.message.toString(),
                    false,
                )

                // The OTP screen opens only if both message and waitToSubmitOtp are non-null;
                // waitToSubmitOtp is converted with toInt() first.
                result.data?.let {
                    val otpText = it.message
                    if (otpText != null) {
                        it.data?.waitToSubmitOtp?.let { waitToSubmitOtp ->
                            VKycVerificationFragment.navigateToVerifyOtp(fragment, waitToSubmitOtp.toInt(), otpText)
                        }
                    }
                }

                // Unlike in SubmitOtpHandler, the dialog is dismissed after the navigation call.
                fragment.loadingDialogHelper?.dismiss()
            }

            ResultState.ERROR -> {
                VKycVerificationFragment.sendOtpAnalytics(fragment, "Failure")
                fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Failure",
                    fragment.flowType,
                    "Success",
                    result.data?.message.toString(),
                    false,
                )

                fragment.loadingDialogHelper?.dismiss()
                // If the data or its message is null, the error shows nothing beyond the dismissed
                // dialog. A callCaptcha of exactly true only clears the captcha error; false or
                // null goes to handleVeroffResponse, whatever the error code.
                result.data?.apply {
                    message?.let {
                        if (data?.callCaptcha == true) {
                            fragment.hideCaptchaError()
                        } else {
                            VKycVerificationFragment.handleVeroffResponse(fragment, result)
                        }
                    }
                }
            }

            ResultState.LOADING -> {
                VKycVerificationFragment.showProcessingDialog(fragment)
            }

            else -> {}
        }
    }
}
