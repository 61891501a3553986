package app.settings.analytics

import app.analytics3.AnalyticsHelper

/**
 * Holds one AnalyticsHelper, set at construction and read-only afterwards.
 */
class AnalyticsHolder(val analytics: AnalyticsHelper)
