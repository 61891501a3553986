/*
 * Lazily built log message for progress bar setup, pairing the bundle's notification id with the
 * captured progress properties.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import notification.content.NotificationBundle;

import org.jetbrains.annotations.NotNull;

import notification.style.ProgressProperties;

import app.util.AppUtils;

public final class SetupProgressbarMessage extends Lambda<String> implements Function0<String> {
    public final NotificationBundle notificationBundle;
    public final ProgressProperties progressProperties;

    public SetupProgressbarMessage(NotificationBundle notificationBundle, ProgressProperties progressProperties) {
        super(0);
        this.notificationBundle = notificationBundle;
        this.progressProperties = progressProperties;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The whole ProgressProperties object is appended, so its toString() decides that part of
        // the text, and null prints as "null".
        return AppUtils.newBuilder("RichPush_4.6.0_RichPushTimerUtils setupProgressbarComponentsIfRequired(): notificationId: ").append(this.notificationBundle.getNotificationId()).append(", progressProperties: ").append(this.progressProperties).toString();
    }
}
