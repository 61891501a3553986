/*
 * Holds the UI state for a loan's prepayment details: detail rows, an optional closing row, and
 * optional loan and payment fields.
 */
package com.nordavex.app.home.presentation.screens.homepage

import androidx.annotation.Keep
import com.nordavex.core.ui.components.LoanDetailsItemState

/**
 * Every field has a default of null or an empty list, so a no-argument instance is valid.
 */
@Keep
data class LoanPrepaymentDetailsState(
    val detailsTimer: Int? = null,
    val paymentStatus: String? = null,
    val details: List<LoanDetailsItemState> = emptyList(),
    val conclusionDetail: LoanDetailsItemState? = null,
    val isLookUp: Boolean? = null,
    val optionId: String? = null,
    val isOverdue: Boolean? = null,
    val loanId: String? = null,
    val loanStatus: String? = null,
    val loanType: String? = null,
    val source:String? = null,
    val discountText: String? = null,
)
