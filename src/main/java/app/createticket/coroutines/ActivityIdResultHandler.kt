/*
 * Routes an activity lookup result into view model state: success data replaces resultState, a
 * non-null error is emitted on mutableAttachments, and each loading flag is emitted on
 * mutableCategories.
 */
package app.createticket.coroutines

import api.response.ApiResult
import app.activity.ActivityIdResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

suspend fun handleActivityIdResult(
    result: ApiResult<ActivityIdResponse>,
    viewModel: CreateTicketViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            viewModel.resultState.value=result.data
        }
        is ApiResult.Error -> {
            // When the error is null nothing is emitted, so observers get no signal for that
            // failure.
            result.error?.let { viewModel.mutableAttachments.emit(it) }
        }
        is ApiResult.Loading -> {
            viewModel.mutableCategories.emit(result.isLoading)
        }
    }
}
