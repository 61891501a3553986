package com.nordavex.app.repayments.ui.loandetails;

/**
 * Implemented by the activity component; Hilt_RepaymentLoanDetailsActivity calls it once, when the context becomes
 * available.
 */
public interface RepaymentLoanDetailsActivityInjector {
    void injectRepaymentLoanDetailsActivity(RepaymentLoanDetailsActivity activity);
}
