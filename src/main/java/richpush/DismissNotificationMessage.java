/*
 * Lazily built log message for dismissing a notification, prefixed with the tag of the handler it
 * captures.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DismissNotificationMessage extends Lambda<String> implements Function0<String> {
    public final int notificationId;
    public final String templateName;
    public final RichPushActionHandler scholarshipPopupFragment;

    public DismissNotificationMessage(RichPushActionHandler scholarshipPopupFragment, int notificationId, String templateName) {
        super(0);
        this.scholarshipPopupFragment = scholarshipPopupFragment;
        this.notificationId = notificationId;
        this.templateName = templateName;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The tag is read from the handler when invoke() runs, not at construction; a null
        // templateName is concatenated as "null".
        return scholarshipPopupFragment.tag + " dismissNotification() : notificationId: " + this.notificationId + ", templateName: " + this.templateName;
    }
}
