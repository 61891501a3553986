/*
 * An abstract view of a stored event: the event itself, the TransportContext it targets and its
 * event time in milliseconds.
 */
package app.core;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class StoredEvent {
    public abstract EventInternal getEventType();

    public abstract TransportContext getTarget();

    public abstract long getEventTimeMs();
}
