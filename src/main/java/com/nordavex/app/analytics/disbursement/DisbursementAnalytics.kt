package com.nordavex.app.analytics.disbursement

/** The screens inject the disbursement events as DisbursementAnalytics: DisbursementAnalyticsUseCase. */
typealias DisbursementAnalytics = DisbursementAnalyticsUseCase
