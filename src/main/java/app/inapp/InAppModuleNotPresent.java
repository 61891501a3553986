/*
 * Zero-argument Kotlin function object whose single shared INSTANCE supplies a fixed log message
 * saying the in-app module was not found.
 */
package app.inapp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InAppModuleNotPresent extends Lambda<String> implements Function0<String> {
    public static final InAppModuleNotPresent INSTANCE = new InAppModuleNotPresent();

    public InAppModuleNotPresent() {
        // Passes arity 0, matching Function0.
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Core_InAppManager loadInAppHandler() : InApp Module not present ";
    }
}
