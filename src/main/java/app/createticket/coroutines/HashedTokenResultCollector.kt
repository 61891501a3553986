/*
 * Moves each token ApiResult onto the main dispatcher, then passes it with the owning view model
 * to handleHashedTokenResult.
 */
package app.createticket.coroutines

import api.response.ApiResult
import app.activity.GetTokenResponse
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class HashedTokenResultCollector(
    private val viewModel: CreateTicketViewModel
) : FlowCollector<ApiResult<GetTokenResponse>> {
    override suspend fun emit(value: ApiResult<GetTokenResponse>) {
        // Main.immediate skips re-dispatching when already on the main thread, and the upstream
        // flow waits for the handler to return.
        withContext(Dispatchers.Main.immediate) {
            handleHashedTokenResult(value, viewModel)
        }
    }
}
