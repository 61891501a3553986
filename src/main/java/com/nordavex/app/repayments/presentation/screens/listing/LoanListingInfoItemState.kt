/*
 * Display data for one loan listing info item: nullable description, value and two amount texts,
 * an info flag, and horizontal alignment defaulting to start.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep
import androidx.compose.ui.Alignment
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanListingInfoItemState(
    val description: UiText? = null,
    val showInfo: Boolean = false,
    val columnAlign: Alignment.Horizontal = Alignment.Start,
    val value: UiText? = null,
    val displayAmountStrikethrough: UiText? = null,
    val displayAmount: UiText? = null,
)
