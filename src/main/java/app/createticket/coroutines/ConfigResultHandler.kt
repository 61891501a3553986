/*
 * Routes a config result into view model state: success data replaces submitState, a non-null
 * error goes to mutableSubCategories, and loading flags go to mutableCategories, the same stream
 * the other handlers use.
 */
package app.createticket.coroutines

import api.response.ApiResult
import app.activity.ConfiDataResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

suspend fun handleConfigResult(
    result: ApiResult<ConfiDataResponse>,
    viewModel: CreateTicketViewModel
) {


    when (result) {
        is ApiResult.Success -> {
            viewModel.submitState.value = result.data
        }
        is ApiResult.Error -> {
            // A null error is dropped without any emission, leaving observers unaware of that
            // failure.
            result.error?.let { viewModel.mutableSubCategories.emit(it) }
        }
        is ApiResult.Loading -> {
            viewModel.mutableCategories.emit(result.isLoading)
        }
    }
}
