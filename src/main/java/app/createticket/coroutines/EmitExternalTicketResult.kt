/*
 * Routes one external-ticket ApiResult into the view model: success data goes to draftState,
 * errors to mutableDetails and loading flags to mutableCategories.
 */
package app.createticket.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

// Handles emitted result from external ticket creation flow
class EmitExternalTicketResult(
    private val result: ApiResult<BaseResponse<List<String>>>,
    private val viewModel: CreateTicketViewModel
) {
    suspend operator fun invoke() {
        // A null error in an Error result is dropped without emitting anything.
        when (result) {
            is ApiResult.Success    -> viewModel.draftState.value = result.data
            is ApiResult.Error      -> result.error?.let { viewModel.mutableDetails.emit(it) }
            is ApiResult.Loading    -> viewModel.mutableCategories.emit(result.isLoading)
        }
    }
}
