/*
 * Handles the result of an OTP resend. When the response reports success, it shows the
 * linked-mobile info text and enables submit. In manual captcha mode it may also clear the captcha
 * error. Errors other than 403 appear inline through showOtpInfo instead of the shared error
 * display.
 */
package app.zentera.callbacks

import androidx.core.view.isVisible
import com.nordavex.app.R
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import kyc2.VeroffCheckResponse

class ResendOtpHandler(
    private val fragment: VKycVerificationFragment
) : Function1<Resource<VeroffCheckResponse?>?, Unit> {

    override fun invoke(result: Resource<VeroffCheckResponse?>?) {
        if (result == null) return
        when (result.status) {
            ResultState.SUCCESS -> {
                fragment.toggleLoadingPopup(false)
                // The comparison with true makes a null response or a null success field count as
                // failure; in that case the popup is only hidden.
                if (result.data?.success == true) {
                    fragment.showOtpInfo(
                        false,
                        fragment.getString(R.string.otp_will_be_sent_linked_mobile_no),
                        false
                    )
                    fragment.setSubmitEnabled(true)

                    // Comparing with true means a null manualCaptchaMode is treated as off.
                    if (fragment.manualCaptchaMode == true) {
                        fragment.binding.run {
                            // The captcha error is cleared only while groupOne is hidden;
                            // CaptchaResultHandler makes groupOne visible after a captcha image
                            // loads.
                            if (!groupOne.isVisible) {
                                fragment.hideCaptchaError()
                            }
                        }
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.toggleLoadingPopup(false)
                if (result.errorCode == 403) {
                    showFragmentError(fragment, result.errorCode, result.data?.message)
                } else {
                    // The third argument is true here and false on success; the message may be
                    // null.
                    fragment.showOtpInfo(false, result.data?.message, true)
                }
            }

            ResultState.LOADING -> {
                fragment.toggleLoadingPopup(true)
            }

            else -> {}
        }
    }
}
