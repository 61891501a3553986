package com.nordavex.app.repayments.presentation.screens.loandetails

/**
 * What a loan details call-to-action does when tapped (the CTAs of LoanDetailCTAFlags).
 */
enum class LoanDetailCTAAction {
    PAY_NOW,
    PART_PAYMENT,
    PART_PAYMENT_SUMMARY,
    INSTALLMENT_DETAIL,
    CLOSE_LOAN
}
