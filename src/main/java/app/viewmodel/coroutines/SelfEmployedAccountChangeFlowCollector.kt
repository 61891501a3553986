/*
 * Forwards each account change result from the repository flow to the view model's handler on the
 * main dispatcher.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.model3.AccountChangeResponse
import api.response.ApiResult

class SelfEmployedAccountChangeFlowCollector(
    private val viewModel: SelfEmployedInfoViewModel
) : FlowCollector<ApiResult<AccountChangeResponse>> {
    override suspend fun emit(value: ApiResult<AccountChangeResponse>) {
        // Main.immediate runs inline when already on the main thread, and emit suspends until the
        // handler returns, so the next upstream value waits.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleAccountChangeResult(value)
        }
    }
}
