package com.nordavex.app.subscription.ui;

/**
 * Injection entry point for DiscoverBannersActivity, called once when its context becomes available.
 */
public interface DiscoverBannersActivityInjector {
    void injectDiscoverBannersActivity(DiscoverBannersActivity activity);
}
