/*
 * Applies one self-employed ApiResult: data replaces _uiState, non-null errors go to _errorEvents
 * and loading flags go to _navigationEvents.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import app.model3.SelfEmployedDataModel
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel

internal suspend fun SelfEmployedInfoViewModel.emitSelfEmployedResult(result: ApiResult<SelfEmployedDataModel>) {
    when (result) {
        is ApiResult.Error -> {
            result.error?.let {
                _errorEvents.emit(it)
            }
        }
        is ApiResult.Loading -> {
            _navigationEvents.emit(result.isLoading)
        }
        is ApiResult.Success -> {
            // Only Success changes _uiState, so Error and Loading results leave the last data in
            // place.
            _uiState.value = result.data
        }
    }
}
