/*
 * Lazily built log message for timer setup, reporting the notification id, alarm id and trigger
 * time taken from the captured bundle and progress properties.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import notification.content.NotificationBundle;

import org.jetbrains.annotations.NotNull;

import notification.style.ProgressProperties;

import app.util.AppUtils;

public final class SetUpTimerMessage extends Lambda<String> implements Function0<String> {
    public final NotificationBundle notificationBundle;
    public final ProgressProperties progressProperties;

    public SetUpTimerMessage(NotificationBundle notificationBundle, ProgressProperties progressProperties) {
        super(0);
        this.notificationBundle = notificationBundle;
        this.progressProperties = progressProperties;
    }

    @Override
    @NotNull
    public final String invoke() {
        // All three values are read when invoke() runs, so the log shows them as they are then,
        // not as they were when the message was created.
        return AppUtils.newBuilder("RichPush_4.6.0_RichPushTimerUtils: setUpTimerComponentsIfRequired(): notificationId: ").append(this.notificationBundle.getNotificationId()).append(", alarmId: ").append(this.progressProperties.alarmId).append(", triggerInMillis: ").append(this.progressProperties.triggerInMillis).toString();
    }
}
