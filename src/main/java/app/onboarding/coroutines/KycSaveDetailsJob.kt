/*
 * Saves KYC details through the onboarding repository and passes each emitted result to a
 * KycSaveDetailsCollector for the same view model.
 */
package app.onboarding.coroutines

import app.kyc5.SubmitKycInfoRequest
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import kotlinx.coroutines.flow.collectLatest

class KycSaveDetailsJob(
    private val viewModel: KycDetailsViewModel,
    private val request: SubmitKycInfoRequest,
    private val isPostRequest: Boolean
) {
    suspend fun run() {
        viewModel.useCase.onBoardingRepo
            .saveKycDetails(request, isPostRequest)
            .collectLatest(KycSaveDetailsCollector(viewModel)::emit)
    }
}
