/*
 * Copies the loading flag of a save result into the work-details view model's isSaving state.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

class SibSaveLoadingJob(
    private val viewModel: SIBWorkDetailsViewModel,
    private val result: ApiResult<*>
) {
    suspend fun run() {
        // result must be an ApiResult.Loading; any other subtype makes this cast throw
        // ClassCastException.
        viewModel.isSaving.value = (result as ApiResult.Loading).isLoading
    }
}
