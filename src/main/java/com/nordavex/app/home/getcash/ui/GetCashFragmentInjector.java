package com.nordavex.app.home.getcash.ui;

/**
 * Implemented by the fragment component; GetCashFragment calls it on attach for its injected fields.
 */
public interface GetCashFragmentInjector {
    void injectGetCashFragment(GetCashFragment fragment);
}
