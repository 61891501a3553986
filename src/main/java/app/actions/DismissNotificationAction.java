package app.actions;

import org.jetbrains.annotations.NotNull;

public final class DismissNotificationAction extends Action {

    public int notificationId;

    @NotNull
    @Override
    public String toString() {
        return "DismissAction(actionType=" + getActionType() + ", payload=" + getPayload() + ", notificationId=" + notificationId
                + ')';
    }

    /**
     * Copies the given action's type and payload; notificationId starts at 0 until assigned.
     */
    public DismissNotificationAction(Action action) {
        super(action);
    }
}
