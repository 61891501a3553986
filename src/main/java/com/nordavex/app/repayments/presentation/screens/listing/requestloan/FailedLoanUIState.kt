/*
 * Holds the display data for one failed loan request row. Its fields match ApprovedLoanUIState one
 * for one, so either row can be built the same way.
 */
package com.nordavex.app.repayments.presentation.screens.listing.requestloan

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.nordavex.app.repayments.presentation.screens.listing.LoanListingInfoItemState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every field has a default, and iconRes stays 0 until a real drawable id is given.
 */
@Keep
data class FailedLoanUIState(
    val loanInfoList: List<LoanListingInfoItemState> = emptyList(),
    val loanId: String? = null,
    val loanType: String? = null,
    @DrawableRes
    val iconRes: Int = 0,
    val statusText: String? = null,
    val bankModeMsg: UiText? = null,
)
