/*
 * Forwards each last seen timestamp result to the splash view model's handler on the main
 * dispatcher.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SplashScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model3.LastSeenResponse
import api.response.ApiResult

class SplashLastSeenTimestampFlowCollector(
    private val viewModel: SplashScreenViewModel
) : FlowCollector<ApiResult<LastSeenResponse>> {
    override suspend fun emit(value: ApiResult<LastSeenResponse>) {
        // Runs inline when already on the main thread, and the flow pauses until the handler
        // returns.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleLastSeenTimestampResult(value)
        }
    }
}
