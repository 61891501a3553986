/*
 * Maps an app update check result onto splash view model streams: success data goes to
 * sessionEvents, a non-null error to errorEvents, and the loading flag to navigationEvents, so a
 * null error produces no event.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import app.model3.AppUpdateDataModel
import api.response.ApiResult

suspend fun SplashScreenViewModel.handleAppUpdateResult(result: ApiResult<AppUpdateDataModel>) {
    when (result) {
        is ApiResult.Success -> {
            sessionEvents.emit(result.data)
        }

        is ApiResult.Error -> {
            result.error?.let { errorEvents.emit(it) }
        }

        is ApiResult.Loading -> {
            navigationEvents.emit(result.isLoading)
        }
    }
}
