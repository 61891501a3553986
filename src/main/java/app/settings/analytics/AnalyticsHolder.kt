package app.settings.analytics

import app.analytics3.NotificationCallback

/**
 * Holds one NotificationCallback, set at construction and read-only afterwards.
 */
class AnalyticsHolder(val analytics: NotificationCallback)
