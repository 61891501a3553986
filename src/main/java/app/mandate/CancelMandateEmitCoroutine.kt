/*
 * Routes one mandate-cancellation result to the matching view-model stream: success data, the
 * loading flag, or a non-null error.
 */
package app.mandate

import api.response.ApiResult
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import app.settings.model.CancelMandateResponse

class CancelMandateEmitCoroutine(
    private val result: ApiResult<CancelMandateResponse>,
    private val viewModel: SettingsViewModel
) {

    public suspend fun run() {
        val result = result
        when (result) {
            is ApiResult.Success -> viewModel.cancelMandateResult.emit(result.data)
            is ApiResult.Error -> {
                val errorEvents = viewModel.errorEvents
                val error = result.error
                // An Error carrying a null error emits nothing, so observers get no error event in
                // that case.
                if (error != null) {
                    errorEvents.emit(error)
                }
            }

            is ApiResult.Loading -> viewModel.loading.emit(result.isLoading)
        }
    }
}
