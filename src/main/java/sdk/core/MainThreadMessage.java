/*
 * Builds a log line stating whether SDK initialisation is on the main thread. SdkInfo.isMainThread
 * is called inside invoke, so it reflects the thread that runs invoke, not the thread that built
 * the lambda.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import sdk.helpers.SdkInfo;

public final class MainThreadMessage extends Lambda<String> implements Function0<String> {
    /**
     * Captured handler, which invoke does not read.
     */
    public final InitialisationHandler this$0;

    @Override
    @NotNull
    public final String invoke() {
        return "Core_InitialisationHandler initialiseSdk(): Is SDK initialised on main thread: " + SdkInfo.isMainThread();
    }

    public MainThreadMessage(InitialisationHandler initialisationHandler) {
        super(0);
        this.this$0 = initialisationHandler;
    }
}
