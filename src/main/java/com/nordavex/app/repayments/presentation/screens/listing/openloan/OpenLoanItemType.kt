/*
 * Tells which kind of content a listing row holds.
 */
package com.nordavex.app.repayments.presentation.screens.listing.openloan

import androidx.annotation.Keep

@Keep
enum class OpenLoanItemType {
    OPEN_LOAN, ADVERTISEMENT
}
