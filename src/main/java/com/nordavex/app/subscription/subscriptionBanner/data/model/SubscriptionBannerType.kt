package com.nordavex.app.subscription.subscriptionBanner.data.model

/**
 * The screens the subscription banner may be shown on; getValue() is the name the banner
 * details are asked for with.
 */
enum class SubscriptionBannerType(private val value: String) {
    RequestLoanFragment("RequestLoanFragment");

    fun getValue(): String = value
}
