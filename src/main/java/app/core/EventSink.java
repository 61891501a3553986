/*
 * Declares a metrics sink: getEventStore returns ClientMetrics, recordDroppedEvents takes a long,
 * a LogEventDropped reason and a string, and flush takes nothing.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventSink {
    ClientMetrics getEventStore();

    void recordDroppedEvents(long j, LogEventDropped.Reason reason, String str);

    void flush();
}
