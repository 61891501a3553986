/*
 * Describes one call-to-action: optional text and action, with isEnabled false by default.
 */
package com.nordavex.app.repayments.presentation.screens.loandetails

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanDetailCTAState(
    val text: UiText? = null,
    val isEnabled: Boolean = false,
    val action: LoanDetailCTAAction? = null
)
