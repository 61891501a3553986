/*
 * Receives each mandate-cancellation API result and hands it to CancelMandateEmitCoroutine, which
 * updates the view model.
 */
package app.mandate

import api.response.ApiResult
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import app.settings.model.CancelMandateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CancelMandateCollector(
    private val viewModel: SettingsViewModel
) : FlowCollector<ApiResult<CancelMandateResponse>> {

    override suspend fun emit(result: ApiResult<CancelMandateResponse>) {
        val viewModel = viewModel
        // Main.immediate skips a redispatch when already on the main thread, and emit waits for
        // run, so results are handled in arrival order.
        withContext(Dispatchers.Main.immediate) {
            CancelMandateEmitCoroutine(result, viewModel).run()
        }
    }
}
