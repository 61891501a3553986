/*
 * Lazy log message for rejecting an SDK instance once the instance limit is reached. invoke reads
 * the instance id from the captured SdkInstance each time it runs.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import sdk.SdkInstance;

public final class MaxInstanceMessage extends Lambda<String> implements Function0<String> {
    public final InitialisationHandler this$0;
    /**
     * The instance whose id is reported; the handler field is not read by invoke.
     */
    public final SdkInstance $sdkInstance;

    @Override
    @NotNull
    public final String invoke() {
        return "Core_InitialisationHandler initialiseSdk() : Max instance count reached, rejecting instance. App-id: " + $sdkInstance.getInstanceMeta().getInstanceId();
    }

    public MaxInstanceMessage(InitialisationHandler initialisationHandler, SdkInstance $sdkInstance) {
        super(0);
        this.this$0 = initialisationHandler;
        this.$sdkInstance = $sdkInstance;
    }
}
