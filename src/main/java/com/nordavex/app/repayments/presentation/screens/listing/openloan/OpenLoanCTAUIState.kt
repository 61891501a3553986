/*
 * Pairs the primary and secondary button states shown for one open loan entry.
 */
package com.nordavex.app.repayments.presentation.screens.listing.openloan

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class OpenLoanCTAUIState(
    val primaryCTAState: CTAState,
    val secondaryCTAState: CTAState
) {
    /**
     * The defaults describe a disabled button with no text and no action.
     */
    data class CTAState(
        val text: UiText? = null,
        val isEnabled: Boolean = false,
        val action: LoanListingCTAType? = null
    )
}
