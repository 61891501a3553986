/*
 * Hands each app update check result from the repository flow to the splash view model's handler
 * on the main dispatcher.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model3.AppUpdateDataModel
import api.response.ApiResult

class SplashAppUpdateFlowCollector(
    private val viewModel: SplashScreenViewModel
) : FlowCollector<ApiResult<AppUpdateDataModel>> {
    override suspend fun emit(value: ApiResult<AppUpdateDataModel>) {
        // Runs inline if already on the main thread, and the upstream flow waits until the handler
        // finishes.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleAppUpdateResult(value)
        }
    }
}
