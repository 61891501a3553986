/*
 * Declares storage for transport events grouped by TransportContext. Events are persisted per
 * target and returned as StoredEvent handles, which later calls load, count, delete or remove.
 * Each target also keeps a last upload time. The store is Closeable, so its holder releases it
 * with close.
 */
package app.core;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
    void deleteEvents(Iterable<StoredEvent> storedEvents);

    Iterable<StoredEvent> loadEvents(TransportContext target);
    
    int getEventCount();

    long getLastUploadTime(TransportContext target);

    boolean hasPendingEvents(TransportContext target);

    Iterable<TransportContext> loadTargets();

    StoredEvent persistEvent(TransportContext target, EventInternal event);
    
    void recordLastUploadTime(TransportContext target, long j);

    void removeEvents(Iterable<StoredEvent> storedEvents);

}
