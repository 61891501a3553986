/*
 * Routes each selfie screen event to navigation, upload or saving a BelraBex verdict. Navigation
 * goes out through the shared _uiEvent channel, failures through _apiError, and state changes
 * through _uiState.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import android.os.Bundle
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.onboarding.presentation.navigation.OnboardingRoutes
import com.nordavex.core.network.exceptionhandler.ApiFailureException
import com.nordavex.core.ui.base.UiEvent
import kotlinx.coroutines.flow.update

internal suspend fun SelfieCameraViewModel.handleUiEvent(event: SelfieDetailsUiEvent) {
    when (event) {
        is SelfieDetailsUiEvent.NavigateToNextSection -> {
            // Clears the flag that handleBelraBexSelfieUpdate raises on an approved save, before
            // leaving the section.
            _uiState.update { it.copy(isSectionSubmitted = false) }
            // Every origin except "VKYC", including "CKYC", goes through getProfileStatus. Only
            // VKYC jumps to video verification with show_video_verification set to true.
            if (uiState.value.selfieInitiatedFrom != "VKYC")
                getProfileStatus()
            else
                _uiEvent.send(
                    UiEvent.NavigateUiEvent(
                        route = OnboardingRoutes.VIDEO_VERIFICATION,
                        bundle = Bundle().apply {
                            putBoolean(
                                "show_video_verification",
                                true
                            )
                        }
                    ))
        }

        is SelfieDetailsUiEvent.NavigateToKYC ->
            _uiEvent.send(
                UiEvent.NavigateUiEvent(
                    route = "kyc_dashboard_screen/{initiationPoint}/{journey}/{kycModeSelected}",
                    bundle = null
                )
            )

        is SelfieDetailsUiEvent.OnNextClicked -> {
            uploadSelfieImage()
        }

        is SelfieDetailsUiEvent.OnBackClicked -> {
            navigateToDashboard()
        }

        is SelfieDetailsUiEvent.NavigateToSelfie -> {
            // An existing error message, such as the review or decline text, keeps the camera
            // closed, and the tap is ignored.
            if (uiState.value.selfieError.isBlank()) navigateToSelfieCamera()
        }

        is SelfieDetailsUiEvent.OnBelraBexResult -> {
            // The in-progress flag is cleared for every result, including a status that matches
            // none of the branches below and then does nothing else.
            _uiState.update { it.copy(isBelraBexInProgress = false) }
            // The three verdicts are saved through updateBelraBexSelfie. Cancel and error are
            // only reported to onFaceMatchCompleted and never saved.
            when (event.result.status) {
                "auto_approved" -> {
                    updateBelraBexSelfie("auto_approved", event.result.details)
                }

                "needs_review" -> {
                    updateBelraBexSelfie("needs_review", event.result.details)
                }

                "auto_declined" -> {
                    updateBelraBexSelfie("auto_declined", event.result.details)
                }

                "user_cancelled" -> {
                    onFaceMatchCompleted("user_cancelled")
                    // A cancel leaves the screen for the dashboard without showing an error.
                    navigateToDashboard()
                }

                "error" -> {
                    // The error code is passed as text and may be null; the user sees only the
                    // generic message through _apiError.
                    onFaceMatchCompleted("error", errorCode = event.result.errorCode?.toString())
                    _apiError.value =
                        ApiFailureException(context.getString(AppResources.something_went_wrong))
                }
            }
        }
    }
}
