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
     * Passes null as the action type; notificationId starts at 0 until assigned.
     */
    protected DismissNotificationAction() {
        super(null);
    }
}
