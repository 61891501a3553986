package com.nordavex.app.home.getcash.ui.fragment;

/**
 * Implemented by the fragment component; LoanRequestFragment calls it on attach for its injected fields.
 */
public interface LoanRequestFragmentInjector {
    void injectLoanRequestFragment(LoanRequestFragment fragment);
}
