/*
 * Builds a zero-argument debug message naming the tracker's tag and its cache counter, and does
 * not assemble the string until invoke() runs.
 */
package app.tracking2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CacheCounterLog extends Lambda<String> implements Function0<String> {
    public final EventCacheTracker this$0;

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        // Both fields are read at call time, so a counter that changed after construction appears
        // with its newer value.
        return this.this$0.tag + " trackEvent() : Cache counter " + this.this$0.cacheCounter;
    }

    public CacheCounterLog(EventCacheTracker eventCacheTracker) {
        super(0);
        this.this$0 = eventCacheTracker;
    }
}
