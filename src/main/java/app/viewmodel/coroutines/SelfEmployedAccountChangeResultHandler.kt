/*
 * Routes an account change result by its state: success data replaces the form state value, and
 * errors and loading flags go out as events.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import app.model3.AccountChangeResponse
import api.response.ApiResult

suspend fun SelfEmployedInfoViewModel.handleAccountChangeResult(result: ApiResult<AccountChangeResponse>) {
    when (result) {
        is ApiResult.Success -> {
            _formDataState.value = result.data
        }

        is ApiResult.Error -> {
            // An Error carrying a null error emits nothing.
            result.error?.let { _errorEvents.emit(it) }
        }

        is ApiResult.Loading -> {
            _navigationEvents.emit(result.isLoading)
        }
    }
}
