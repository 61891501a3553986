/*
 * Dispatches a device token capture result: success data goes to refreshEvents, a non-null error
 * goes to errorEvents, and the loading flag goes to navigationEvents.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import api.response.ApiResult

suspend fun SplashScreenViewModel.handleDeviceTokenResult(result: ApiResult<Any?>) {
    when (result) {
        is ApiResult.Success -> {
            refreshEvents.emit(result.data)
        }

        is ApiResult.Error -> {
            // A null error is dropped without an event.
            result.error?.let { errorEvents.emit(it) }
        }

        is ApiResult.Loading -> {
            navigationEvents.emit(result.isLoading)
        }
    }
}
