/*
 * Lazily built log message noting that a notification is in dismissed state, so its progress
 * update is being cancelled.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;

public final class ProgressUpdateDismissedMessage extends Lambda<String> implements Function0<String> {
    public final int notificationId;
    public final RichPushActionHandler scholarshipPopupFragment;

    public ProgressUpdateDismissedMessage(RichPushActionHandler scholarshipPopupFragment, int notificationId) {
        super(0);
        this.scholarshipPopupFragment = scholarshipPopupFragment;
        this.notificationId = notificationId;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The builder already holds the tag and method label; AppUtils.appendIntString receives it
        // together with the id and the closing text, and its result is the final string.
        return AppUtils.appendIntString(new StringBuilder().append(scholarshipPopupFragment.tag).append(" handleProgressUpdateAction() : Notification: "),
                this.notificationId, " is in dismissed state, cancelling the progress update.");
    }
}
