/*
 * Receives each mandate-history API result and runs MandateHistoryEmitCoroutine on the main
 * dispatcher to push it into the view model, one result at a time.
 */
package app.mandate

import api.response.ApiResult
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MandateHistoryCollector(
    private val viewModel: SettingsViewModel
) : FlowCollector<ApiResult<AutoPayMandateHistoryResponse>> {

    override suspend fun emit(result: ApiResult<AutoPayMandateHistoryResponse>) {
        val viewModel = viewModel
        // withContext suspends until run returns, so the flow's next result waits for this one.
        withContext(Dispatchers.Main.immediate) {
            MandateHistoryEmitCoroutine(result, viewModel).run()
        }
    }
}
