package app.landing.hilt;

import com.nordavex.app.home.getcash.ui.GetCashFragment;

/**
 * Injects the home's content fragment (its career analytics, which the career banners' listener
 * tracks a tap with); the home's activity component implements it.
 */
public interface HomeContentInjector {
    void injectHomeContent(GetCashFragment fragment);
}
