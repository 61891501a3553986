/*
 * Reports a failed selfie-details result to the view model's error stream, ignoring a 404.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import kyc.personal.GetSelfieDetails as SelfieDetails

internal suspend fun handleSelfieDetailsError(
    value: ApiResult<ApiResponse<SelfieDetails>>,
    model: SelfieCameraViewModel
) {
    // The cast throws unless callers pass only Error results; a null error emits nothing.
    with(value as ApiResult.Error) {
        error?.let {
            if (it.code == 404) {
                // a 404 is not reported as an error
            } else {
                model._apiError.emit(it)
            }
        }
    }
}
