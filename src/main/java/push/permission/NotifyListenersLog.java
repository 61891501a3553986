/*
 * Supplies the fixed message prefix that NotifyListenersTask logs when notifying listeners fails.
 * invoke returns the same constant text from one shared INSTANCE, which is passed to the logger as
 * a zero-argument message supplier.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class NotifyListenersLog extends Lambda<String> implements Function0<String> {
    public static final NotifyListenersLog INSTANCE = new NotifyListenersLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler notifyListeners() : ";
    }

    public NotifyListenersLog() {
        super(0);
    }
}
