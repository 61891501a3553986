package app.tracking2;

/**
 * Owner of the event-tracking log lines (TrackEventLog, TrackEventErrorLog, CacheCounterLog):
 * each line starts with its tag, and the cache-counter line also reports how many tracked events
 * are held in the cache.
 */
public final class EventCacheTracker {
    public final String tag;
    public int cacheCounter;

    public EventCacheTracker(String tag) {
        this.tag = tag;
    }
}
