/*
 * Receives each upload result from the ticket submission flow and, on the main dispatcher, wraps
 * it with the view model in a CreateTicketResultCoroutine that is invoked immediately.
 */
package app.createticket.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubmitResultCollector(
    private val viewModel: CreateTicketViewModel
) : FlowCollector<ApiResult<BaseResponse<List<String>>>> {
    override suspend fun emit(value: ApiResult<BaseResponse<List<String>>>) {
        withContext(Dispatchers.Main.immediate) {
            // A new wrapper is built per emitted result, so no state carries over between
            // successive results.
            CreateTicketResultCoroutine(
                value,
                viewModel
            ).invoke()
        }
    }
}
