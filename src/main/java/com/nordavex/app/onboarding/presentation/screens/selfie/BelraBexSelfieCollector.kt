/*
 * Forwards each API result from the selfie face-match flow to the view model on the main
 * dispatcher, along with the status and request this collector was built with.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class BelraBexSelfieCollector(
    private val viewModel: SelfieCameraViewModel,
    private val status: String?,
    private val request: SelfieUpdateRequest
) : FlowCollector<ApiResult<ApiResponse<Any?>>> {
    override suspend fun emit(value: ApiResult<ApiResponse<Any?>>) {
        // Main.immediate runs the handler without redispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            viewModel.handleBelraBexSelfie(value, viewModel, status, request)
        }
    }
}
