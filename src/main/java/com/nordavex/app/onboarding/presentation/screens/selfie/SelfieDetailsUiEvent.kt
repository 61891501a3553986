package com.nordavex.app.onboarding.presentation.screens.selfie

import co.belrabex.hyperkyc.data.models.result.HyperKycResult

/**
 * Sealed, so a `when` over events can be exhaustive. Only the BelraBex result carries data.
 */
sealed class SelfieDetailsUiEvent {
    object NavigateToKYC : SelfieDetailsUiEvent()
    object NavigateToSelfie : SelfieDetailsUiEvent()
    object NavigateToNextSection : SelfieDetailsUiEvent()
    object OnNextClicked : SelfieDetailsUiEvent()
    object OnBackClicked : SelfieDetailsUiEvent()
    class OnBelraBexResult(val result: HyperKycResult) : SelfieDetailsUiEvent()
}
