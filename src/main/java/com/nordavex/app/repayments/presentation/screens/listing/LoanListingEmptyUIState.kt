/*
 * Nullable title, subtitle and displayCTATitle texts for an empty loan listing.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanListingEmptyUIState(
    val title: UiText? = null,
    val subTitle: UiText? = null,
    val displayCTATitle: UiText? = null
) {
    /**
     * Though empty, it gives companion extension functions a receiver to attach to.
     */
    companion object
}
