/*
 * Holds an optional loan-closure offer: a key, title, message lines and validity text, each null
 * when absent.
 */
package com.nordavex.app.repayments.presentation.screens.loandetails

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanClosureOffer(
    val key: String? = null,
    val title: UiText? = null,
    val messages: List<UiText>? = null,
    val validityText: UiText? = null,
)
