package com.nordavex.app.mcoin.mCoinActivity;

/**
 * Hilt entry point of MCoinActivity: Hilt_MCoinActivity casts the activity component to this type
 * and injects the activity through it once a context is available.
 */
public interface MCoinActivityInjector {
    void injectMCoinActivity(MCoinActivity activity);
}
