/*
 * Runs one work details save by collecting the repository's saveWorkDetails flow into a
 * SicWorkDetailsSaveCollector, suspending until that flow completes.
 */
package app.onboarding.coroutines

import ax.UpdateWorkDetailRequest
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

class SicWorkDetailsSaveFlow(
    private val viewModel: SICWorkDetailsViewModel,
    private val request: UpdateWorkDetailRequest,
    private val isPostRequest: Boolean
) {
    suspend fun execute() {
        viewModel.useCase.onBoardingRepo.saveWorkDetails(request, isPostRequest)
            .collect(SicWorkDetailsSaveCollector(viewModel))
    }
}
