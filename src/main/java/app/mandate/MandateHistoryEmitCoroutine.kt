/*
 * Sends one mandate-history result to the view model: data to mandateHistoryResult, the loading
 * flag to loading, and any non-null error to errorEvents.
 */
package app.mandate

import api.response.ApiResult
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel

class MandateHistoryEmitCoroutine(
    private val result: ApiResult<AutoPayMandateHistoryResponse>,
    private val viewModel: SettingsViewModel
) {

    public suspend fun run() {
        val result = result
        when (result) {
            is ApiResult.Success -> viewModel.mandateHistoryResult.emit(result.data)
            is ApiResult.Error -> {
                val errorEvents = viewModel.errorEvents
                val error = result.error
                // A null error in an Error result is dropped, so observers see no failure for it.
                if (error != null) {
                    errorEvents.emit(error)
                }
            }

            is ApiResult.Loading -> viewModel.loading.emit(result.isLoading)
        }
    }
}
