/*
 * Holds one row of the requested-loan listing. It bundles optional approved, sanction, failed and
 * ad states with a type tag that defaults to ADVERTISEMENT.
 */
package com.nordavex.app.repayments.presentation.screens.listing.requestloan

import androidx.annotation.Keep
import com.nordavex.app.home.presentation.helper.AdConfig

@Keep
data class RequestedLoanItemState(
    val approvedLoanUiState: ApprovedLoanUIState? = null,
    val sanctionLoanUiState: SanctionLoanUIState? = null,
    val failedLoanUiState: FailedLoanUIState? = null,
    val adConfig: AdConfig? = null,
    val type: RequestedLoanType = RequestedLoanType.ADVERTISEMENT,
)
