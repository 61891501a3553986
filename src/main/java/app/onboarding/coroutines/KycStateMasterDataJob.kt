/*
 * Fetches the "state" profile master data and collects every result into a
 * KycStateMasterDataCollector until the flow completes.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel

class KycStateMasterDataJob(
    private val viewModel: KycDetailsViewModel
) {
    suspend fun run() {
        viewModel.useCase.fetchProfileData("state")
            .collect(KycStateMasterDataCollector(viewModel))
    }
}
