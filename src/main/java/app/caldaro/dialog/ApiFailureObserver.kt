/*
 * Handles a failed EPFO request for the OTP sheet. It stops the resend timer and clears the
 * entered PIN. If the failure carries a code, it reports an ineligible result with an error
 * message, and then it dismisses the sheet.
 */
package app.caldaro.dialog

import com.nordavex.app.R
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class ApiFailureObserver(private val owner: EpfoOtpBottomSheet) {

    /**
     * Server-error status codes. For example, 503 falls inside and gets the generic message, while
     * 404 passes e.message through.
     */
    val range = 500..599
    suspend fun onFailure(e: ApiFailureException) {
        owner.resendTimer?.cancel()
        with(owner.binding) {
            pinEntry.text?.clear()
            if (!descriptionText.isEnabled) {
                descriptionText.text = owner.getString(R.string.resent_otp)
                descriptionText.isEnabled = true
            }
            // With a null code no result is reported and the sheet is only dismissed.
            e.code?.let { code ->
                owner.onResult(
                    false,
                    EPFODataResponse(
                        error = EPFODataResponse.Error(
                            false,
                            errorMessage = if (code in range)
                                owner.getString(R.string.epfo_500_error_msg)
                            else e.message
                        ),
                        statusEPFO = EpfoStatus.INELIGIBLE
                    )
                )
            }
            owner.dismiss()
        }
    }
}
