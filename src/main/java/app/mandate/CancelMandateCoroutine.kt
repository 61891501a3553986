/*
 * Starts a mandate cancellation through the repository and collects the resulting flow of API
 * results with CancelMandateCollector, suspending until the flow completes.
 */
package app.mandate

import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import app.settings.model.CancelMandateRequest

class CancelMandateCoroutine(
    private val viewModel: SettingsViewModel,
    private val requestBody: CancelMandateRequest,
) {

    public suspend fun run() {
        val cancelMandateFlow = viewModel.settingsUseCase.repository
            .cancelMandate(requestBody)

        cancelMandateFlow.collect(CancelMandateCollector(viewModel))
    }
}
