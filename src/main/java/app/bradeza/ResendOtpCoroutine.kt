/*
 * Requests EPFO data for the stored registered mobile number and external user id, and feeds each
 * result to ResendOtpEmitter.
 */
package app.bradeza

import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.OtpEPFOViewModel

class ResendOtpCoroutine(val model: OtpEPFOViewModel) {

    suspend fun run() {
        model.run {
            // A null external user id is passed as an empty string; run returns only once the flow
            // completes.
            useCase.repository.requestEpfoData(
                useCase.preference.getReg_mob_no(),
                useCase.preference.externalUserId.orEmpty()
            ).collect(ResendOtpEmitter(model))
        }
    }
}
