/*
 * Tells paid-loan list entries apart from advertisement entries in the listing.
 */
package com.nordavex.app.repayments.presentation.screens.listing.paidloan

import androidx.annotation.Keep

@Keep
enum class PaidLoanItemType {
    PAID_LOAN,
    ADVERTISEMENT
}
