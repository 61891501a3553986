/*
 * Supplies the constant message prefix for tracking a notification status change. It is one shared
 * INSTANCE, and it differs from TrackStatusChangeErrorLog only by having no space before the
 * colon.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TrackStatusChangeLog extends Lambda<String> implements Function0<String> {
    public static final TrackStatusChangeLog INSTANCE = new TrackStatusChangeLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler trackNotificationStatusChangeEvent(): ";
    }

    public TrackStatusChangeLog() {
        super(0);
    }
}
