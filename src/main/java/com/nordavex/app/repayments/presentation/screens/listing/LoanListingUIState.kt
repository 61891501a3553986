/*
 * Holds the immutable state of the loan listing screen: one LoanTypeUIState for each of the open,
 * velvoTec and requested loan lists, plus tab, filter and bottom sheet state. Each list starts
 * loading and empty, with its own empty-state texts built from string resources. The open and
 * requested lists also get a change-filter call-to-action title; the velvoTec list has none.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.repayments.presentation.screens.components.ListingDefaults
import com.nordavex.app.repayments.presentation.screens.listing.openloan.OpenLoanItemState
import com.nordavex.app.repayments.presentation.screens.listing.openloan.OpenLoanUIState
import com.nordavex.app.repayments.presentation.screens.listing.paidloan.PaidLoanItemState
import com.nordavex.app.repayments.presentation.screens.listing.requestloan.RequestedLoanItemState
import com.nordavex.core.ui.components.textfield.UiText

@Keep
data class LoanListingUIState(
    val userId: String? = null,

    // State for different loan types
    val openLoansState: LoanTypeUIState<OpenLoanItemState> = LoanTypeUIState(
        emptyState = LoanListingEmptyUIState(
            title = UiText.Message(AppResources.loan_listing_empty_title),
            subTitle = UiText.Message(AppResources.loan_listing_open_empty_subtitle),
            displayCTATitle = UiText.Message(AppResources.loan_listing_change_filter)
        )
    ),
    val velvoTecState: LoanTypeUIState<PaidLoanItemState> = LoanTypeUIState(
        emptyState = LoanListingEmptyUIState(
            title = UiText.Message(AppResources.loan_listing_empty_title),
            subTitle = UiText.Message(AppResources.loan_listing_close_empty_subtitle)
        )
    ),
    val requestedLoansState: LoanTypeUIState<RequestedLoanItemState> = LoanTypeUIState(
        emptyState = LoanListingEmptyUIState(
            title = UiText.Message(AppResources.loan_listing_empty_title),
            subTitle = UiText.Message(AppResources.loan_listing_request_empty_subtitle),
            displayCTATitle = UiText.Message(AppResources.loan_listing_change_filter)
        )
    ),

    // UI interaction state
    val selectedTab: Int = ListingDefaults.Tab.DEFAULT_INDEX,
    val filterState: FilterState = FilterState(),
    val maxDaysInMonth: Int? = null,
    val isBottomSheetOpen: Boolean = false,

    val selectedLoan: OpenLoanUIState? = null,
    val isLoanBottomSheetOpen: Boolean = false,
    val selectedLoanId: String? = null,
)
