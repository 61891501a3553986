/*
 * Applies a successful employment-proof-type list to the work-details view model. It stores the
 * list in saveStatus, and if an employment id type is already chosen, it swaps that value for the
 * matching entry from the list.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import app.model.CollegeIdType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

/**
 * result must be an ApiResult.Success; any other subtype makes the casts below throw
 * ClassCastException.
 */
class SibAlveLinSelectJob(
    private val viewModel: SIBWorkDetailsViewModel,
    private val result: ApiResult<List<CollegeIdType>>
) {
    suspend fun run() {

        viewModel.saveStatus.value = (result as ApiResult.Success).data


        if (viewModel.sibWorkDetailsState.value.employmentIdType.id?.isNotEmpty() == true) {
            for (status in (result as ApiResult.Success).data) {
                if (status.id == viewModel.sibWorkDetailsState.value.employmentIdType.id) {
                    // Runs once for each matching entry, so with duplicate ids the last match
                    // wins; with no match the details stay unchanged.
                    viewModel.setSibWorkDetails(
                        viewModel.sibWorkDetails.value.copy(
                            employmentIdType = status
                        )
                    )
                }
            }
        }
    }
}
