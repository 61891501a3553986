package com.nordavex.app.analytics.shortcuts

import app.analytics3.NotificationCallback
import javax.inject.Inject

/**
 * Sends shortcut events to the app's analytics providers.
 */
class ShortCutAnalyticsUseCase @Inject constructor(
    private val analytics: NotificationCallback
) {
    fun trackEvent(event: ShortCutEvent) {
        analytics.onEvent(event)
    }
}
