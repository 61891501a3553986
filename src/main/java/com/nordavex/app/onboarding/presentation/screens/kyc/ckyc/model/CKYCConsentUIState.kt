/*
 * Immutable state for the CKYC consent screen, changed by copying. The defaults describe the first
 * frame: no bottom sheet open, the animation on, success hidden, the confirmation box unchecked,
 * and default alert, sheet and button configs.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc.ckyc.model

import androidx.annotation.Keep
import com.nordavex.app.login.presentation.screens.login.AlertUIState

@Keep
data class CKYCConsentUIState(
    val basicDetails: List<CKYCConsentDetailState> = emptyList(),
    val activeBottomSheet: CKYCBottomSheetTypes = CKYCBottomSheetTypes.None,
    val showAnimation: Boolean = true,
    val showSuccess: Boolean = false,
    val isConsentConfirmationChecked: Boolean = false,
    val alertUIState: AlertUIState = AlertUIState(),
    val confirmationBottomSheetConfig: CKYCConsentBottomSheetUIState = CKYCConsentBottomSheetUIState(),
    val ctaConfig: CKYCConsentCtaState = CKYCConsentCtaState()
) {
    /**
     * One heading and value row in basicDetails, tagged with an integer priority.
     */
    @Keep
    data class CKYCConsentDetailState(
        val heading: String,
        val value: String,
        val priority: Int
    )
}
