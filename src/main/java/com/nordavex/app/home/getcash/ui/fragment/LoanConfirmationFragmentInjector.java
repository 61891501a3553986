package com.nordavex.app.home.getcash.ui.fragment;

/**
 * Implemented by the fragment component; LoanConfirmationFragment calls it on attach for its injected
 * fields.
 */
public interface LoanConfirmationFragmentInjector {
    void injectLoanConfirmationFragment(LoanConfirmationFragment fragment);
}
