/*
 * Zero-argument Kotlin function that always returns one fixed message string; the shared INSTANCE
 * lets callers pass it as a message supplier without allocating a new lambda.
 */
package core.rtt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class RttModuleNotFoundMessage extends Lambda<String> implements Function0<String> {
    public static final RttModuleNotFoundMessage INSTANCE = new RttModuleNotFoundMessage();

    public RttModuleNotFoundMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Core_RttManager loadHandler() : Rtt module not found";
    }
}
