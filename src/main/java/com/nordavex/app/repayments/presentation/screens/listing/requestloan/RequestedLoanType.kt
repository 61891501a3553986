/*
 * Lists the four kinds a requested-loan listing row can take.
 */
package com.nordavex.app.repayments.presentation.screens.listing.requestloan

import androidx.annotation.Keep

@Keep
enum class RequestedLoanType{
    APPROVE_LOAN, SANCTION_LOAN, FAILED_LOAN, ADVERTISEMENT
}
