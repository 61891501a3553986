/*
 * Requests the AAEnabledBank list from the onboarding repository and collects every result into a
 * SibBankListCollector until the flow completes.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

class SibBankListJob(
    private val viewModel: SIBWorkDetailsViewModel
) {
    suspend fun run() {
        viewModel.useCase.onBoardingRepo.getAAEnabledBankList()
            .collect(SibBankListCollector(viewModel))
    }
}
