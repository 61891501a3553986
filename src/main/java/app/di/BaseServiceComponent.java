package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.notification3.ServiceInjector;

/**
 * Pairs the notification ServiceInjector with GeneratedComponent for a concrete subclass to
 * implement.
 */
public abstract class BaseServiceComponent implements
        ServiceInjector, GeneratedComponent {

}
