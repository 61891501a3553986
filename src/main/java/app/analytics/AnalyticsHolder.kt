/*
 * Holds one AnalyticsTracker in a property that callers may reassign.
 */
package app.analytics

import analytics2.AnalyticsTracker

class AnalyticsHolder (var analyticsRepository: AnalyticsTracker)
