/*
 * Supplies StoreSchema.NAME through a Provider, and Holder keeps one shared instance.
 */
package app.core;

import javax.inject.Provider;

public final class StoreNameProvider implements Provider {

    public static final class Holder {
        public static final StoreNameProvider INSTANCE = new StoreNameProvider();
    }

    @Override
    public final Object get() {
        return StoreSchema.NAME;
    }
}
