package app.di;

import app.eventhandling.EventHandler;
import app.events.EventDispatcher;

/**
 * Joins both listener interfaces so one subclass can be registered as either.
 */
public abstract class AbstractCallbacks implements EventDispatcher.Listener, EventHandler {}
