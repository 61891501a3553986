/*
 * Holds the display data for one approved loan request row: its info items, loan identifiers, a
 * drawable icon, plain status text and a bank-mode message held as UiText.
 */
package com.nordavex.app.repayments.presentation.screens.listing.requestloan

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.nordavex.app.repayments.presentation.screens.listing.LoanListingInfoItemState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * iconRes defaults to 0, which Android never assigns to a drawable, so it marks that no icon is
 * set.
 */
@Keep
data class ApprovedLoanUIState(
    val loanInfoList: List<LoanListingInfoItemState> = emptyList(),
    val loanId: String? = null,
    val loanType: String? = null,
    @DrawableRes
    val iconRes: Int = 0,
    val statusText: String? = null,
    val bankModeMsg: UiText? = null,
)
