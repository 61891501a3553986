/*
 * Enumerates five provider constants and keeps them all, in declaration order, in one static list.
 */
package analytics4;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.ArraysKt;

public enum ThirdPartyProvider {
    MO_ENGAGE,
    FIREBASE,
    APPSFLYER,
    USER_EXPERIOR,
    CLEVER_TAP;

    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final List<ThirdPartyProvider> all;

    public static final class Companion {
    }

    static {
        // Built once here, since values() returns a new array on each call.
        all = ArraysKt.toList(values());
    }
}
