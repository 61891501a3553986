package com.nordavex.app.mcoin.valleTix;

/**
 * Hilt entry point of EarningMCoinsActivity: Hilt_EarningMCoinsActivity casts the activity
 * component to this type and injects the activity through it once a context is available.
 */
public interface EarningMCoinsActivityInjector {
    void injectEarningMCoinsActivity(EarningMCoinsActivity activity);
}
