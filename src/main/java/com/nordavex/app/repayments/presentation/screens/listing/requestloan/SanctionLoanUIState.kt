/*
 * Holds display data for a sanctioned loan. It carries nullable document-acceptance flags, info
 * rows, an icon, identifiers and status text.
 */
package com.nordavex.app.repayments.presentation.screens.listing.requestloan

import androidx.annotation.Keep
import com.nordavex.app.repayments.presentation.screens.listing.LoanListingInfoItemState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Only loanInfoList has no default and must be passed. allDocumentsAccepted starts false, the
 * other three flags start null, and iconRes defaults to 0.
 */
@Keep
data class SanctionLoanUIState(
    val allDocumentsAccepted: Boolean? = false,
    val kfs: Boolean? = null,
    val contract: Boolean? = null,
    val sanction: Boolean? = null,
    val loanInfoList: List<LoanListingInfoItemState>,
    val iconRes: Int = 0,
    val loanId: String? = null,
    val loanType: String? = null,
    val loanStatus: String? = null,
    val statusText: UiText? = null,
)
