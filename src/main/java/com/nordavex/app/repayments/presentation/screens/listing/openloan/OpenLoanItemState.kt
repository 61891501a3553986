/*
 * One listing row, either an open loan or an advertisement; by default an advertisement with no
 * payload set.
 */
package com.nordavex.app.repayments.presentation.screens.listing.openloan

import androidx.annotation.Keep
import com.nordavex.app.home.presentation.helper.AdConfig

@Keep
data class OpenLoanItemState(
    val openLoanUiState: OpenLoanUIState? = null,
    val adConfig: AdConfig? = null,
    val itemType: OpenLoanItemType = OpenLoanItemType.ADVERTISEMENT,
)
