/*
 * Fetches the "employment-proof-type" profile master data and collects every result into a
 * SibAlveLinTypeCollector until the flow completes.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

class SibAlveLinTypeJob(
    private val viewModel: SIBWorkDetailsViewModel
) {
    suspend fun run() {
        viewModel.useCase.fetchProfileData("employment-proof-type")
            .collect(SibAlveLinTypeCollector(viewModel))
    }
}
