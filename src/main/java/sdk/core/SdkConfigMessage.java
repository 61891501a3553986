/*
 * Lazy log message that prints the init config of the captured SdkInstance. Because the config is
 * joined by string concatenation, its toString decides the output.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import sdk.SdkInstance;

public final class SdkConfigMessage extends Lambda<String> implements Function0<String> {
    public final InitialisationHandler this$0;
    public final SdkInstance $sdkInstance;

    @Override
    @NotNull
    public final String invoke() {
        // Concatenation prints the word null if getInitConfig returns null.
        return "Core_InitialisationHandler initialiseSdk() : Config: " + $sdkInstance.getInitConfig();
    }

    public SdkConfigMessage(InitialisationHandler initialisationHandler, SdkInstance $sdkInstance) {
        super(0);
        this.this$0 = initialisationHandler;
        this.$sdkInstance = $sdkInstance;
    }
}
