package com.nordavex.app.repayments.ui.loandetails;

/**
 * Implemented by the activity component; Hilt_LoanDetailActivity calls it once, when the context becomes
 * available.
 */
public interface LoanDetailActivityInjector {
    void injectLoanDetailActivity(LoanDetailActivity activity);
}
