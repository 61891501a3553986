/*
 * Log message for cancelling a progress alarm, built as a zero-argument function so the string is
 * assembled only when invoke() is called.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public final class CancelProgressAlarmMessage extends Lambda<String> implements Function0<String> {
    public final int notificationId;
    public final int progressAlarmId;

    public CancelProgressAlarmMessage(int notificationId, int progressAlarmId) {
        super(0);
        this.notificationId = notificationId;
        this.progressAlarmId = progressAlarmId;
    }

    @Override
    @NotNull
    public final String invoke() {
        // Both ids are read from the final fields when invoke() runs and appended as decimal text
        // after their labels.
        return AppUtils.newBuilder("RichPush_4.6.0_RichPushTimerUtils cancelProgressAlarmIfAny(): notificationId:").append(this.notificationId).append(", progressAlarmId: ").append(this.progressAlarmId).toString();
    }
}
