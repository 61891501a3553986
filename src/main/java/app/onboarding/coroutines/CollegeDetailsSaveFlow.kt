/*
 * Runs one college details save by collecting the repository's saveCollegeDetails flow into a
 * CollegeDetailsSaveCollector, suspending until that flow completes.
 */
package app.onboarding.coroutines

import app.kyc4.CollegeDetailsData
import com.nordavex.app.onboarding.presentation.viewmodel.sections.CollegeDetailsViewModel


class CollegeDetailsSaveFlow(
    private val viewModel: CollegeDetailsViewModel,
    private val request: CollegeDetailsData,
    private val isPostRequest: Boolean
) {
    suspend fun execute() {
        viewModel.useCase.onBoardingRepo.saveCollegeDetails(request, isPostRequest)
            .collect(CollegeDetailsSaveCollector(viewModel))
    }
}
