/*
 * Supplies the constant message prefix for permission-denied logging as a zero-argument message
 * supplier. One shared INSTANCE is used, and it returns exactly the same text as
 * OnPermissionDeniedTagLog.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class OnPermissionDeniedLog extends Lambda<String> implements Function0<String> {
    public static final OnPermissionDeniedLog INSTANCE = new OnPermissionDeniedLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler onPermissionDenied() : ";
    }

    public OnPermissionDeniedLog() {
        super(0);
    }
}
