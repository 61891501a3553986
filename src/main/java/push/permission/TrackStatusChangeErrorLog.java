/*
 * Supplies the constant message prefix for logging a failure while tracking a notification status
 * change. It is one shared INSTANCE, and unlike TrackStatusChangeLog its text ends with a space
 * before the colon.
 */
package push.permission;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TrackStatusChangeErrorLog extends Lambda<String> implements Function0<String> {
    public static final TrackStatusChangeErrorLog INSTANCE = new TrackStatusChangeErrorLog();

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final String invoke() {
        return "PushBase_6.5.5_PermissionHandler trackNotificationStatusChangeEvent() : ";
    }

    public TrackStatusChangeErrorLog() {
        super(0);
    }
}
