package com.nordavex.app.home.promotionbanners.ui;

/**
 * Injection entry point for PromoBannerActivity, called once when its context becomes available.
 */
public interface PromoBannerActivityInjector {
    void injectPromoBannerActivity(PromoBannerActivity activity);
}
