/*
 * Lazily built log message for cancelling a timer alarm; the text is put together only when
 * invoke() runs.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public final class CancelTimerAlarmMessage extends Lambda<String> implements Function0<String> {
    /**
     * Typed Object, so append uses its toString(), and a null id prints as "null".
     */
    public final Object notificationId;
    public final int timerAlarmId;

    public CancelTimerAlarmMessage(Object notificationId, int timerAlarmId) {
        // super(0) marks a function of no arguments, as Function0 expects.
        super(0);
        this.notificationId = notificationId;
        this.timerAlarmId = timerAlarmId;
    }

    @Override
    @NotNull
    public final String invoke() {
        return AppUtils.newBuilder("RichPush_4.6.0_RichPushTimerUtils cancelTimerAlarmIfAny(): notificationId:").append(this.notificationId).append(", timerAlarmId: ").append(this.timerAlarmId).toString();
    }
}
