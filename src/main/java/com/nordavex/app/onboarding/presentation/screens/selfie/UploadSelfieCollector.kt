/*
 * Reacts to each upload result by updating the view model's shared UI state, error and loading
 * flows on the main dispatcher.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UploadSelfieCollector(
    private val viewModel: SelfieCameraViewModel,
) : FlowCollector<ApiResult<ApiResponse<Any?>>> {
    override suspend fun emit(value: ApiResult<ApiResponse<Any?>>) {
        when (value) {
            is ApiResult.Success -> withContext(Dispatchers.Main.immediate) {
                // On success, the section is marked submitted, the primary button is re-enabled
                // and the profile status is refreshed, in that order.
                viewModel.onSelfieSectionSubmitted()
                viewModel._uiState.update { it.copy(isPrimaryEnabled = true) }
                viewModel.getProfileStatus()
            }
            is ApiResult.Error -> withContext(Dispatchers.Main.immediate) {
                // Re-enables the primary button and publishes the error.
                viewModel._uiState.update { it.copy(isPrimaryEnabled = true) }
                viewModel._apiError.value = value.error
            }
            is ApiResult.Loading -> withContext(Dispatchers.Main.immediate) {
                // Loading only sets the loading flag and leaves the button state unchanged.
                viewModel._isLoading.value = value.isLoading
            }
        }
    }
}
