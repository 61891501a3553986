/*
 * Runs the OTP validation under a 29-second limit and turns a timeout into a WAITING_FOR_DATA
 * event on mutableOtpEvents instead of an error.
 */
package app.bradeza

import epfomodel.EpfoOtpRequest
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class ValidateOtpCoroutine(
    val model: OtpEPFOViewModel,
    val otpRequest: EpfoOtpRequest
) {

    suspend fun run() {
        try {
            // The limit covers the whole collection, handler runs included, and cancels that work
            // when it expires.
            withTimeout(29000L) {
                ValidateOtpRequestCoroutine(model, otpRequest).run()
            }
        } catch (e: TimeoutCancellationException) {
            model.run {

                // No answer in time: report that the data is still pending
                mutableOtpEvents.emit(
                    EPFODataResponse(statusEPFO = EpfoStatus.WAITING_FOR_DATA)
                )
            }
        }


    }
}
