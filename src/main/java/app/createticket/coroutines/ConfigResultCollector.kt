/*
 * Moves each config ApiResult onto the main dispatcher and passes it with the view model to
 * handleConfigResult, so state writes happen on the main thread.
 */
package app.createticket.coroutines

import api.response.ApiResult
import app.activity.ConfiDataResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ConfigResultCollector(
    private val viewModel: CreateTicketViewModel
) : FlowCollector<ApiResult<ConfiDataResponse>> {
    override suspend fun emit(value: ApiResult<ConfiDataResponse>) {
        // The emit suspends until the handler finishes, so the config flow cannot deliver its next
        // result before this one is applied.
        withContext(Dispatchers.Main.immediate) {
            handleConfigResult(value, viewModel)
        }
    }
}
