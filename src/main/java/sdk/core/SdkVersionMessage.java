/*
 * Lazy log message that names the SDK version. SdkInfo.getSdkVersion is called only when invoke
 * runs, so no lookup happens unless the message is requested.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import sdk.helpers.SdkInfo;

public final class SdkVersionMessage extends Lambda<String> implements Function0<String> {
    public final InitialisationHandler this$0;

    @Override
    @NotNull
    public final String invoke() {
        return "Core_InitialisationHandler initialiseSdk() : SDK version : " + SdkInfo.getSdkVersion();
    }

    public SdkVersionMessage(InitialisationHandler initialisationHandler) {
        super(0);
        // Captured handler, which invoke does not read.
        this.this$0 = initialisationHandler;
    }
}
