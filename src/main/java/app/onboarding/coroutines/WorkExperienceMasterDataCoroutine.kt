/*
 * Fetches the "work-experience" master data and suspends until each result has been passed to the
 * collector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

suspend fun workExperienceMasterDataCoroutine(viewModel: SICWorkDetailsViewModel) {
    viewModel.useCase.fetchProfileData("work-experience").collect(
        WorkExperienceMasterDataCollector(viewModel)
    )
}
