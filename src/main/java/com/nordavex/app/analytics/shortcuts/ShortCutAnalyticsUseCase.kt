package com.nordavex.app.analytics.shortcuts

import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * Sends shortcut events to the app's analytics providers.
 */
class ShortCutAnalyticsUseCase @Inject constructor(
    private val analytics: AnalyticsHelper
) {
    fun trackEvent(event: ShortCutEvent) {
        analytics.onEvent(event)
    }
}
