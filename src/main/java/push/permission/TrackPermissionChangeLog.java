/*
 * Supplies the constant message logged when a notification-permission change event is being
 * tracked. It is one shared INSTANCE whose invoke returns the full sentence, not only a method
 * prefix.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TrackPermissionChangeLog extends Lambda<String> implements Function0<String> {
    public static final TrackPermissionChangeLog INSTANCE = new TrackPermissionChangeLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler trackNotificationStatusChangeEvent(): Tracking permission change event.";
    }

    public TrackPermissionChangeLog() {
        super(0);
    }
}
