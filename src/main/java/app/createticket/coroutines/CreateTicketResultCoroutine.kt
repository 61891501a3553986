/*
 * Routes one ticket-creation ApiResult into the view model: success data goes to previewState, and
 * errors and loading flags are emitted to its flows.
 */
package app.createticket.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

// Handles emitted result from ticket creation flow
class CreateTicketResultCoroutine(
    private val result: ApiResult<BaseResponse<List<String>>>,
    private val viewModel: CreateTicketViewModel
) {
    suspend operator fun invoke() {
        // An Error whose error is null emits nothing.
        when (result) {
            is ApiResult.Success    -> viewModel.previewState.value = result.data
            is ApiResult.Error      -> result.error?.let { viewModel.mutableIssues.emit(it) }
            is ApiResult.Loading    -> viewModel.mutableCategories.emit(result.isLoading)
        }
    }
}
