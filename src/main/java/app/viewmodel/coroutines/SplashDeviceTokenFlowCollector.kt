/*
 * Passes each device token capture result to the splash view model's handler on the main
 * dispatcher.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import api.response.ApiResult

class SplashDeviceTokenFlowCollector(
    private val viewModel: SplashScreenViewModel
) : FlowCollector<ApiResult<Any?>> {
    override suspend fun emit(value: ApiResult<Any?>) {
        // The payload is typed Any?, so whatever success data the repository emits reaches the
        // handler unchecked.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleDeviceTokenResult(value)
        }
    }
}
