/*
 * Forwards the loading flag of a selfie-details result to the view model.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import kyc.personal.GetSelfieDetails as SelfieDetails

internal suspend fun showSelfieDetailsLoading(
    model: SelfieCameraViewModel,
    value: ApiResult<ApiResponse<SelfieDetails>>
) {
    // The cast throws unless callers pass only Loading results.
    model._isLoading.emit((value as ApiResult.Loading).isLoading)
}
