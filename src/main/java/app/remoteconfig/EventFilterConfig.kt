/*
 * Groups remote event-filter settings: fetch and expiry times, per-flush limit, sync interval, an
 * enabled flag, and sets of blocked, flushed, GDPR, whitelisted and regex strings.
 */
package app.remoteconfig

class EventFilterConfig(
    val fetchTime: Long,
    val expiryTime: Long,
    val maxEventsPerFlush: Int,
    val blackListedEvents: Set<String>,
    val flushEvents: Set<String>,
    val syncInterval: Long, val gdprEvents: Set<String>,
    val blockUniqueIdRegex: Set<String>, val blackListedUserAttributes: Set<String>,
    val isEnabled: Boolean, val whitelistedEvents: Set<String>
)
