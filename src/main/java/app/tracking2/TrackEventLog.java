/*
 * Produces a deferred debug message that joins the owning tracker's tag with a textual form of one
 * event.
 */
package app.tracking2;

import kotlin.jvm.internal.Lambda;

import core.AnalyticsEvent;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TrackEventLog extends Lambda<String> implements Function0<String> {
    public final AnalyticsEvent $event;
    public final EventCacheTracker this$0;

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        // String concatenation renders the event through its toString(), so the output format
        // depends on AnalyticsEvent; a null event prints "null".
        return this.this$0.tag + " trackEvent() : " + this.$event;
    }

    public TrackEventLog(EventCacheTracker eventCacheTracker, AnalyticsEvent analyticsEvent) {
        super(0);
        this.this$0 = eventCacheTracker;
        this.$event = analyticsEvent;
    }
}
