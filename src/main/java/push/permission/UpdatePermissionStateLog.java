/*
 * Supplies the constant message prefix for logging while permission state is updated across
 * instances. One shared INSTANCE returns the same text every time it is asked.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class UpdatePermissionStateLog extends Lambda<String> implements Function0<String> {
    public static final UpdatePermissionStateLog INSTANCE = new UpdatePermissionStateLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler updatePermissionStateAcrossInstances() : ";
    }

    public UpdatePermissionStateLog() {
        super(0);
    }
}
