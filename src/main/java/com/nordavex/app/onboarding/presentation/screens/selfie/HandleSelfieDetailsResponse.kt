/*
 * Turns fetched selfie details into screen state and decides whether to open the camera straight
 * away. A success writes the image URI, the status and a message looked up from the status.
 * Failure and loading are handed to their own handlers on the main dispatcher.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import android.net.Uri
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import kyc.personal.GetSelfieDetails as SelfieDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun SelfieCameraViewModel.handleSelfieDetailsResponse(response: ApiResult<ApiResponse<SelfieDetails>>) {
    when (response) {
        is ApiResult.Success -> {
            // A missing payload or status becomes an empty string, which is still passed to
            // getSelfieError.
            val selfieStatus = response.data.data?.status ?: ""
            val selfieUri = response.data.data?.imageUrl?.let { Uri.parse(it) }
            // A null resource id from getSelfieError yields an empty message, so selfieError is
            // never set to null.
            val error =
                if (getSelfieError(selfieStatus) != null) getSelfieError(selfieStatus)?.let {
                    context.getString(
                        it
                    )
                } else ""
            _uiState.update { state ->
                state.copy(
                    selfieImageUri = selfieUri,
                    selfieStatus = selfieStatus,
                    selfieError = error ?: ""
                )
            }
            // This reads the state written just above, so a freshly set error blocks the camera.
            // The camera opens only when there is no error, no image URL and BelraBex is
            // enabled.
            if (uiState.value.selfieError.isBlank()) {
                val imageUri = response.data.data?.imageUrl?.let { Uri.parse(it) }
                if (imageUri == null && uiState.value.isBelraBexEnabled) {
                    navigateToSelfieCamera()
                }
            }
        }

        is ApiResult.Error -> {
            // Only the error and loading branches switch dispatcher here; the success branch runs
            // in the caller's context.
            withContext(Dispatchers.Main.immediate) {
                handleSelfieDetailsFailure(response)
            }
        }

        is ApiResult.Loading -> {
            withContext(Dispatchers.Main.immediate) {
                handleSelfieDetailsLoading(response)
            }
        }
    }
}
