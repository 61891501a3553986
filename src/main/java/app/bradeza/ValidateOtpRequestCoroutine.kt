/*
 * Sends the OTP request to the repository's validateOTP and collects every result with
 * ValidateOtpResponseEmitter, suspending until that flow completes.
 */
package app.bradeza

import epfomodel.EpfoOtpRequest
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel

class ValidateOtpRequestCoroutine(
    val model: OtpEPFOViewModel,
    val otpRequest: EpfoOtpRequest
) {

    suspend fun run() {

        model.run {

            useCase.repository.validateOTP(otpRequest).collect(ValidateOtpResponseEmitter(model))
        }


    }
}
