/*
 * Handles the result of submitting for an OTP. It uses the fragment's static helpers and
 * loadingDialogHelper rather than toggleLoadingPopup. LOADING shows the processing dialog. SUCCESS
 * dismisses it and opens the OTP screen when both a message and waitToSubmitOtp are present. ERROR
 * reports analytics, dismisses the dialog, and then routes to handleVeroffResponse or to the
 * inline labelTwo, using the same rule as CaptchaResultHandler. Each terminal state ends with
 * trackCaptchaVerified carrying its outcome.
 */
package app.zentera.callbacks

import androidx.core.view.isVisible
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import analytics2.EmploymentStatusMapper
import app.core.resource.Resource
import app.core.resource.ResultState
import kyc2.OKycOtpResponse

class SubmitOtpHandler(
    private val fragment: VKycVerificationFragment
) : Function1<Resource<OKycOtpResponse?>?, Unit> {

    override fun invoke(result: Resource<OKycOtpResponse?>?) {
        if (result == null) return

        when (result.status) {
            ResultState.SUCCESS -> {
                // On success the dialog is dismissed before the break-result event; on error it is
                // dismissed after it.
                VKycVerificationFragment.sendOtpAnalytics(fragment, "Success")
                fragment.loadingDialogHelper?.dismiss()
                // The fourth argument is "Failure" in both branches. Because toString() is called
                // on a nullable value, a missing message is sent as the text "null".
                fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Success",
                    fragment.flowType,
                    "Failure",
                    result.data?.message.toString(),
                    false,
                )

                // Navigation needs both a non-null message and a non-null waitToSubmitOtp. If
                // either is missing, the user stays on the screen with the dialog already
                // dismissed.
                result.data?.let {
                    val otpText = it.message
                    if (otpText != null) {
                        it.data?.waitToSubmitOtp?.let { waitToSubmitOtp ->
                            VKycVerificationFragment.navigateToVerifyOtp(fragment, waitToSubmitOtp.toInt(), otpText)
                        }
                    }
                }
                // This is sent whether or not navigation happened.
                fragment.onboardingAnalyticsUseCase.trackCaptchaVerified(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Success",
                    fragment.flowType
                )
            }

            ResultState.ERROR -> {
                VKycVerificationFragment.sendOtpAnalytics(fragment, "Failure")
                fragment.onboardingAnalyticsUseCase.trackCaptchaBreakResult(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Failure",
                    fragment.flowType,
                    "Failure",
                    result.data?.message.toString(),
                    false,
                )
                fragment.loadingDialogHelper?.dismiss()
                // Only an aadhaarOKycCaptchaPopup of exactly true with a non-403 code keeps the
                // error inline; every other case passes the whole result to handleVeroffResponse.
                if (result.errorCode == 403 || result.data?.data?.aadhaarOKycCaptchaPopup != true) {
                    VKycVerificationFragment.handleVeroffResponse(fragment, result)
                } else {
                    fragment.binding.labelTwo.apply {
                        text = result.data?.message
                        isVisible = true
                    }
                }
                fragment.onboardingAnalyticsUseCase.trackCaptchaVerified(
                    EmploymentStatusMapper.getEmploymentStatus(fragment.vKycViewModel.preference),
                    "Failure",
                    fragment.flowType
                )
            }

            ResultState.LOADING -> {
                VKycVerificationFragment.showProcessingDialog(fragment)
            }

            else -> {}
        }
    }
}
