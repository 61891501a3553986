/*
 * Supplies a fixed string through javax.inject.Provider; get returns the same constant on every
 * call, and Holder keeps one shared instance.
 */
package app.core;

import javax.inject.Provider;

public final class ContextNameProvider implements Provider {

    public static final class Holder {
        public static final ContextNameProvider INSTANCE = new ContextNameProvider();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
