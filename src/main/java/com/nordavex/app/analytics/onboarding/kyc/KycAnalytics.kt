package com.nordavex.app.analytics.onboarding.kyc

/** The KYC (PAN) analytics events are app.pan.KycHelper's. */
typealias KycAnalytics = app.pan.KycHelper
