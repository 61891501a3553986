package com.nordavex.app.home.getcash.ui.activity;

/**
 * Implemented by the activity component; Hilt_GetCashActivity calls it once, when the context
 * becomes available.
 */
public interface GetCashActivityInjector {
    void injectGetCashActivity(GetCashActivity activity);
}
