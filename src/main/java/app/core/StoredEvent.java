package app.core;

import transport.Event;
import transport.EventTarget;

/**
 * Read-only view of one persisted event: its payload, its target and its time in milliseconds.
 */
public abstract class StoredEvent {
    public abstract Event getEventType();

    public abstract EventTarget getTarget();

    public abstract long getEventTimeMs();
}
