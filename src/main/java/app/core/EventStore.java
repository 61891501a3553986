package app.core;

import java.io.Closeable;

import transport.Event;
import transport.EventTarget;

/**
 * Stores events per target and is Closeable, so whoever opens it must close it to release the
 * underlying storage.
 */
public interface EventStore extends Closeable {
    void deleteEvents(Iterable<StoredEvent> storedEvents);

    Iterable<StoredEvent> loadEvents(EventTarget target);
    
    int getEventCount();

    long getLastUploadTime(EventTarget target);

    boolean hasPendingEvents(EventTarget target);

    Iterable<EventTarget> loadTargets();

    StoredEvent persistEvent(EventTarget target, Event event);
    
    /**
     * The value stored here is what getLastUploadTime returns for the same target.
     */
    void recordLastUploadTime(EventTarget target, long j);

    void removeEvents(Iterable<StoredEvent> storedEvents);

}
