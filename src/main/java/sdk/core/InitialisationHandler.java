/*
 * Exposes a shared lock object, and the message lambdas in this package keep a reference to the
 * handler.
 */
package sdk.core;

import org.jetbrains.annotations.NotNull;

public final class InitialisationHandler {

    @NotNull
    public final Object lock = new Object();
}
