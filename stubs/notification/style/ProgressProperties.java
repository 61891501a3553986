// Stand-in for the MoEngage rich-notification SDK's progress properties of a timer notification (the
// app's copy of the SDK internals names it notification.style.ProgressProperties; the vendor SDK is not
// served by any registry here): the alarm that updates the progress bar and when it fires next.
package notification.style;

import org.jetbrains.annotations.NotNull;

public final class ProgressProperties {
    public final int alarmId;
    public final long triggerInMillis;

    public ProgressProperties(int alarmId, long triggerInMillis) {
        this.alarmId = alarmId;
        this.triggerInMillis = triggerInMillis;
    }

    @NotNull
    public String toString() {
        return "ProgressProperties(alarmId=" + this.alarmId + ", triggerInMillis=" + this.triggerInMillis + ')';
    }
}
