package com.nordavex.app.analytics.rewards

/** The loan details screen injects the coupon events as RewardsAnalytics: RewardsAnalyticsUseCase. */
typealias RewardsAnalytics = RewardsAnalyticsUseCase
