/*
 * Requests the mandate history from the repository and collects its flow of API results with
 * MandateHistoryCollector until the flow ends.
 */
package app.mandate

import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel

class MandateHistoryCoroutine(private val viewModel: SettingsViewModel) {

    public suspend fun run() {
        val mandateHistoryFlow = viewModel.settingsUseCase.repository
            .getMandateHistory()

        mandateHistoryFlow.collect(MandateHistoryCollector(viewModel))
    }
}
