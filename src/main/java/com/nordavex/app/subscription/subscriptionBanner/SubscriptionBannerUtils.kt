package com.nordavex.app.subscription.subscriptionBanner

import androidx.fragment.app.FragmentManager

/**
 * The subscription banner of a screen (SubscriptionBannerType). The banner comes from the
 * subscription module (SubscriptionBannerManager and its nlb banner-details service), which this
 * program does not hold, so no banner is shown.
 */
object SubscriptionBannerUtils {

    @Suppress("UNUSED_PARAMETER")
    fun showBanner(fragmentManager: FragmentManager, type: String) = Unit
}
