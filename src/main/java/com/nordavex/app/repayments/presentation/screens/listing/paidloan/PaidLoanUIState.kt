/*
 * Holds the display data for one paid loan row: its info items, loan identifiers, payment date and
 * status. The status is held twice, once as raw text and once as UiText for display.
 */
package com.nordavex.app.repayments.presentation.screens.listing.paidloan

import androidx.annotation.Keep
import com.nordavex.app.repayments.presentation.screens.listing.LoanListingInfoItemState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Every field has a default, so PaidLoanUIState() gives a row with an empty info list and all
 * other values null.
 */
@Keep
data class PaidLoanUIState(
    val loanInfoList: List<LoanListingInfoItemState> = emptyList(),
    val loanId: String? = null,
    val loanType: String? = null,
    val paymentDate: String? = null,
    val statusText: UiText? = null,
    val status: String? = null,
    val daysPastDue: Int? = null,
)
