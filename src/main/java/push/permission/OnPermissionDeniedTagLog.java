/*
 * Supplies the constant message prefix for permission-denied logging as a zero-argument message
 * supplier. One shared INSTANCE is used, and it returns exactly the same text as
 * OnPermissionDeniedLog.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OnPermissionDeniedTagLog extends Lambda<String> implements Function0<String> {
    public static final OnPermissionDeniedTagLog INSTANCE = new OnPermissionDeniedTagLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler onPermissionDenied() : ";
    }

    public OnPermissionDeniedTagLog() {
        super(0);
    }
}
