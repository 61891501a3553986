/*
 * Routes a last seen timestamp result: success data goes to logoutEvents, a non-null error to
 * errorEvents, and the loading flag to navigationEvents.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import app.model3.LastSeenResponse
import api.response.ApiResult

suspend fun SplashScreenViewModel.handleLastSeenTimestampResult(result: ApiResult<LastSeenResponse>) {
    when (result) {
        is ApiResult.Success -> {
            logoutEvents.emit(result.data)
        }

        is ApiResult.Error -> {
            // An Error whose error is null emits nothing.
            result.error?.let { errorEvents.emit(it) }
        }

        is ApiResult.Loading -> {
            navigationEvents.emit(result.isLoading)
        }
    }
}
