/*
 * Collects external-ticket results and hands each one to EmitExternalTicketResult on the main
 * dispatcher, so view model state changes happen there.
 */
package app.createticket.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// Collects external ticket results and handles each on the immediate main dispatcher
class ExternalTicketFlowCollector(
    private val viewModel: CreateTicketViewModel
) : FlowCollector<ApiResult<BaseResponse<List<String>>>> {
    override suspend fun emit(value: ApiResult<BaseResponse<List<String>>>) {
        // Main.immediate skips the redispatch when already on the main thread, and emit returns
        // only after the result is handled.
        withContext(Dispatchers.Main.immediate) {
            EmitExternalTicketResult(value, viewModel).invoke()
        }
    }
}
