/*
 * Drives the screen through the OTP validation result: a loading popup while pending, an error on
 * failure, and on success an update of the OKYC details, then continuing the flow when requested.
 */
package ralribex

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.salaried.kyc.RalriBexVerification
import app.error.model.MessageResponse

class OkycValidateOtpObserver(
    private val verification: RalriBexVerification
) : (Resource<out MessageResponse>) -> Unit {

    override fun invoke(
        response: Resource<out MessageResponse>
    ) {
        when (response.status) {
            ResultState.ERROR -> {
                verification.loadingPopupDismiss()
                // The error text comes from error_message rather than message.
                verification.showError(response.errorCode, response.data?.error_message)
            }
            ResultState.LOADING -> verification.showLoadingPopup()
            ResultState.SUCCESS -> {
                verification.loadingPopupDismiss()
                // When validateOtpData is null the details update is skipped, but continuing after the
                // OTP can still run.
                verification.getKycViewModel().validateOtpData?.let { okycData ->
                    verification.updateOkycDetails(okycData)
                }
                // A null flag counts as false, and continueAfterOtp runs only after the details
                // update above.
                if (verification.shouldContinueAfterOtp == true) {
                    verification.continueAfterOtp()
                }
            }
            else -> Unit
        }
    }
}
