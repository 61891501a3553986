package app.core;

import metrics.DroppedEvent;
import metrics.MetricsReport;

/**
 * Receives dropped-event counts and exposes them as a metrics report.
 */
public interface EventSink {
    MetricsReport getEventStore();

    void recordDroppedEvents(long j, DroppedEvent.Reason reason, String str);

    void flush();
}
