/*
 * Lists the actions that a loan listing button can carry.
 */
package com.nordavex.app.repayments.presentation.screens.listing.openloan

import androidx.annotation.Keep

@Keep
enum class LoanListingCTAType {
    InitiatePayment, ViewLoanDetails, ViewSingleLoan
}
