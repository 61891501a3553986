/*
 * Holds the immutable state a loan confirmation screen renders: amount, text pieces, status,
 * section and banner lists, and flags.
 */
package com.nordavex.app.disbursement.presentation.screen.loanconfirmation

import androidx.annotation.Keep
import com.nordavex.app.disbursement.presentation.screen.loanconfirmation.enums.LoanConfirmationStatus
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanConfirmationUIState(
    val amount: String? = null,
    val title: UiText? = null,
    val subtitle: UiText? = null,
    val highLightedText: UiText? = null,
    val status: LoanConfirmationStatus? = null,
    val ctaText: UiText? = null,
    val sectionList: List<LoanConfirmationSectionData> = emptyList(),
    val hasAnimationEnded: Boolean = false,
    val banners: List<LoanConfirmationBannerData> = emptyList(),
    val showSuccessCTA: Boolean = false,
    val isInAppRatingEnabled: Boolean = false,
)
