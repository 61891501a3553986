/*
 * Routes a token result into view model state: success data replaces formState, a non-null error
 * goes to mutableSubCategories, and loading flags go to mutableCategories, shared with the other
 * handlers.
 */
package app.createticket.coroutines

import api.response.ApiResult
import app.activity.GetTokenResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

suspend fun handleHashedTokenResult(
    result: ApiResult<GetTokenResponse>,
    viewModel: CreateTicketViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            viewModel.formState.value=result.data
        }
        is ApiResult.Error -> {
            // A null error emits nothing, so that failure stays silent to observers.
            result.error?.let { viewModel.mutableSubCategories.emit(it) }
        }
        is ApiResult.Loading -> {
            viewModel.mutableCategories.emit(result.isLoading)
        }
    }
}
