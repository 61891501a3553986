/*
 * Handles each result of the encoded-image request on the main dispatcher, since it writes
 * view-model state. A success with non-empty encoded data stores that data in the UI state. It
 * then either opens the selfie camera or requests selfie details, depending on where the selfie
 * flow started. Empty data or the "ERR_3004" error code opens the KYC dialog instead, other errors
 * post a generic failure, and loading results mirror the loading flag.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.R.string as AppResources
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.userprofile.EncodedImage
import com.nordavex.core.network.exceptionhandler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class KycEncodedImageCollector(
    private val model: SelfieCameraViewModel
) : FlowCollector<ApiResult<ApiResponse<EncodedImage>>> {
    override suspend fun emit(value: ApiResult<ApiResponse<EncodedImage>>) {
        // Main.immediate skips re-dispatching when already on the main thread, so updates apply in
        // emission order.
        withContext(Dispatchers.Main.immediate) {
            when (value) {
                is ApiResult.Success -> {
                    // isNullOrEmpty treats a missing payload and an empty string alike, so both
                    // open the dialog.
                    if (value.data.data?.encodedData.isNullOrEmpty()) {
                        // encoded data is missing
                        model.showKYCDialog()
                    } else {
                        // The `?: ""` fallback is never taken here, because this branch runs only
                        // with non-empty data.
                        model._uiState.update {
                            it.copy(
                                encodedData = value.data.data?.encodedData ?: ""
                            )
                        }
                        // The encoded data is stored before either call, so both can read it from
                        // the UI state.
                        if (isFromKYC(model.selfieInitiatedFrom)) {
                            model.navigateToSelfieCamera()
                        } else {
                            model.getSelfieDetails()
                        }
                    }
                }

                is ApiResult.Error -> {
                    if (value.error?.errorCode == "ERR_3004") {
                        model.showKYCDialog()
                    } else {
                        // The server's error details are dropped and only the localized generic
                        // message is shown.
                        model._apiError.value = ApiFailureException(
                            model.context.getString(AppResources.something_went_wrong)
                        )
                    }
                }

                is ApiResult.Loading -> {
                    model._isLoading.value = value.isLoading
                }
            }
        }
    }
}
