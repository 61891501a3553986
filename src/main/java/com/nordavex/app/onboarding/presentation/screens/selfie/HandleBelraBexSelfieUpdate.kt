/*
 * Applies the server's answer to saving a BelraBex verdict to the selfie screen. A success first
 * marks the selfie section submitted and then branches on the verdict. When the flow was started
 * from "CKYC", it sends a navigation event to video verification; otherwise it updates the UI
 * state in place. Errors and loading results only feed the view model's shared error and loading
 * holders.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import android.net.Uri
import android.os.Bundle
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.onboarding.presentation.navigation.OnboardingRoutes
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.base.ApiResult
import com.nordavex.core.network.dto.userprofile.SelfieUpdateRequest
import com.nordavex.core.ui.base.UiEvent
import kotlinx.coroutines.flow.update

/**
 * Handles the save of a BelraBex verdict. The status is the verdict that was sent, and
 * body.liveImage is the image shown for review or decline.
 */
internal suspend fun SelfieCameraViewModel.handleBelraBexSelfieUpdate(
    response: ApiResult<ApiResponse<Any>>, status: String, body: SelfieUpdateRequest
) {
    when (response) {
        is ApiResult.Success -> {
            // Runs on every success before the verdict is checked, so a status outside the three
            // handled strings still reaches it and then changes nothing else.
            onSelfieSectionSubmitted()
            when (status) {
                "auto_approved" -> {
                    // Only the approved verdict passes true for show_video_verification; the
                    // review and decline branches pass false.
                    if (uiState.value.selfieInitiatedFrom == "CKYC")
                        _uiEvent.send(
                            UiEvent.NavigateUiEvent(
                                route = OnboardingRoutes.VIDEO_VERIFICATION,
                                bundle = Bundle().apply {
                                    putBoolean(
                                        "show_video_verification",
                                        true
                                    )
                                })
                        )
                    else
                        _uiState.update {
                            // Outside the CKYC path, an approval leaves the image and error
                            // untouched and only raises isSectionSubmitted, which handleUiEvent
                            // clears when NavigateToNextSection arrives.
                            it.copy(
                                isSectionSubmitted = true
                            )
                        }
                }

                "needs_review" -> {
                    if (uiState.value.selfieInitiatedFrom == "CKYC")
                        _uiEvent.send(
                            UiEvent.NavigateUiEvent(
                                route = OnboardingRoutes.VIDEO_VERIFICATION,
                                bundle = Bundle().apply {
                                    putBoolean(
                                        "show_video_verification",
                                        false
                                    )
                                })
                        )
                    else
                        _uiState.update {
                            // A null liveImage sets selfieImageUri to null rather than keeping the
                            // previous image. The review message goes into selfieError, which
                            // stops NavigateToSelfie from reopening the camera.
                            it.copy(
                                selfieImageUri = body.liveImage?.let { url -> Uri.parse(url) },
                                selfieError = context.getString(AppResources.selfie_under_review)
                            )
                        }
                }

                "auto_declined" -> {
                    if (uiState.value.selfieInitiatedFrom == "CKYC")
                        _uiEvent.send(
                            UiEvent.NavigateUiEvent(
                                route = OnboardingRoutes.VIDEO_VERIFICATION,
                                bundle = Bundle().apply {
                                    putBoolean(
                                        "show_video_verification",
                                        false
                                    )
                                })
                        )
                    else
                        _uiState.update {
                            // Same shape as the review branch, differing only in the message
                            // resource.
                            it.copy(
                                selfieImageUri = body.liveImage?.let { url -> Uri.parse(url) },
                                selfieError = context.getString(AppResources.selfie_rejected)
                            )
                        }
                }
            }
        }

        is ApiResult.Error -> {
            // The failure is published as it is, and the section is not marked submitted.
            _apiError.value = response.error
        }

        is ApiResult.Loading -> {
            // Copies the loading flag carried by the result, so this one branch both starts and
            // stops the indicator.
            _isLoading.value = response.isLoading
        }
    }
}
