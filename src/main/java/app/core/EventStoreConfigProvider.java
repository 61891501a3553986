/*
 * Supplies EventStoreConfigValues.DEFAULT through a Provider, and Holder keeps one shared
 * instance.
 */
package app.core;

import javax.inject.Provider;

import java.util.Objects;

public final class EventStoreConfigProvider implements Provider {

    public static final class Holder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }

    @Override
    public final Object get() {
        EventStoreConfig config = EventStoreConfigValues.DEFAULT;
        // The check runs before the value is returned, so a null default fails here with this
        // message and never reaches the code that asked for it.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
