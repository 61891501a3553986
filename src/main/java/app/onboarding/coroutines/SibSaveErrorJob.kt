/*
 * Writes the error carried by a failed save result into the work-details view model's
 * selectedBank.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel

class SibSaveErrorJob(
    private val viewModel: SIBWorkDetailsViewModel,
    private val result: ApiResult<*>
) {
    suspend fun run() {
        // result must be an ApiResult.Error; any other subtype makes this cast throw
        // ClassCastException.
        viewModel.selectedBank.value = (result as ApiResult.Error).error
    }
}
