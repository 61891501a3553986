/*
 * Carries the display state of one open loan card, along with a bottom sheet that breaks amounts
 * down by key. Every field has a default, so an empty instance can be built and then filled in
 * with copy.
 */
package com.nordavex.app.repayments.presentation.screens.listing.openloan

import androidx.annotation.Keep
import com.nordavex.app.repayments.presentation.screens.components.LoanDetailItemState
import com.nordavex.app.repayments.presentation.screens.listing.LoanListingInfoItemState
import com.nordavex.core.network.dto.repayment.OpenLoanDataV3
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class OpenLoanUIState(
    val loanInfoList: List<LoanListingInfoItemState> = emptyList(),
    val loanId: String = "",
    val loanType: String = "",
    val iconRes: Int = 0,
    val status: String? = null,
    val color: String? = null,
    val statusText: UiText? = null,
    val vipDiscountText: String? = null,
    val openLoanCTAState: OpenLoanCTAUIState? = null,
    val loanList: List<OpenLoanDataV3>? = null,
    val openLoanData: OpenLoanDataV3? = null,
    val loanListBottomSheetUIState: LoanListBottomSheetUIState? = null,
    val toastMessage: String? = null,
    val showNotEligible: Boolean = false,
) {
    /**
     * The sheet starts out loading with its button enabled, and breakupDetails begins with one
     * empty list under the key "default" rather than as an empty map.
     */
    data class LoanListBottomSheetUIState(
        val isLoading: Boolean = true,
        val breakupDetails: Map<String, List<LoanDetailItemState>> = mapOf(
            "default" to emptyList()
        ),
        val discountMessage: UiText? = null,
        val total: LoanDetailItemState? = null,
        val title: UiText? = null,
        val isCTAEnabled: Boolean = true
    )
}
