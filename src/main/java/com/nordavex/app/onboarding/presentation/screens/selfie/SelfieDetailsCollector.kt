/*
 * Adapts a flow of selfie-details results into calls on the view model, handling each emitted
 * value on the main dispatcher.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import kyc.personal.GetSelfieDetails as SelfieDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SelfieDetailsCollector(private val viewModel: SelfieCameraViewModel) :
    FlowCollector<ApiResult<ApiResponse<SelfieDetails>>> {
    override suspend fun emit(value: ApiResult<ApiResponse<SelfieDetails>>) {
        // Main.immediate skips a redispatch when emit is already running on the main thread.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleSelfieDetailsResponse(value)
        }
    }
}
