/*
 * Groups booleans saying which loan-detail call-to-action items are shown and which are enabled;
 * every flag defaults to false.
 */
package com.nordavex.app.repayments.presentation.screens.loandetails

import androidx.annotation.Keep

@Keep
data class LoanDetailCTAFlags(
    val showPartPayment: Boolean = false,
    val showInstallmentDetail: Boolean = false,
    val isPayNowEnabled: Boolean = false,
    val showPartPaymentSummary: Boolean = false,
    val showCloseLoan: Boolean = false,
    val isCloseLoanEnabled: Boolean = false,
    val isPartPaymentEnabled: Boolean = false,
)
