/*
 * Holds one AnalyticsTracker in a var, so callers can replace it later.
 */
package app.analytics6

import analytics2.AnalyticsTracker

class AnalyticsHolder(var analyticsRepository: AnalyticsTracker)
