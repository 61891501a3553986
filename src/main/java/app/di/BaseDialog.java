package app.di;

import component.ComponentMarker;

import app.notification3.ServiceInjector;

/**
 * Pairs the notification ServiceInjector with ComponentMarker for a concrete subclass to
 * implement.
 */
public abstract class BaseDialog implements
        ServiceInjector, ComponentMarker {

}
