/*
 * Fetches the "college-id-type" master data and suspends until every emitted result has reached
 * the collector.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel

suspend fun collegeIdTypeMasterDataCoroutine(viewModel: CollegeDetailsViewModel) {
    viewModel.useCase.fetchProfileData("college-id-type").collect(
        CollegeIdTypeMasterDataCollector(viewModel)
    )
}
