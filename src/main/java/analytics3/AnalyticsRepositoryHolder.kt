/*
 * Holds one AnalyticsTracker reference that callers can read or replace.
 */
package analytics3

import analytics2.AnalyticsTracker

class AnalyticsRepositoryHolder(
    var analyticsRepository: AnalyticsTracker,
) {
}
