package com.nordavex.app.repayments.presentation.screens.listing.paidloan

import androidx.annotation.Keep
import com.nordavex.app.home.presentation.helper.AdConfig

/**
 * Built without itemType, an item counts as an advertisement; nothing ties the non-null field to
 * itemType, so check itemType first.
 */
@Keep
data class PaidLoanItemState(
    /***
     * item specific state
     */
    val paidLoanUiState: PaidLoanUIState? = null,

    /***
     * item specific state
     */
    val adConfig: AdConfig? = null,

    /**
     * identifies which kind of item this is
     */
    val itemType: PaidLoanItemType = PaidLoanItemType.ADVERTISEMENT
)
