package com.nordavex.app.home.getcash.ui.fragment;

/**
 * Implemented by the fragment component; LoanDetailsFragment calls it on attach for its injected fields.
 */
public interface LoanDetailsFragmentInjector {
    void injectLoanDetailsFragment(LoanDetailsFragment fragment);
}
