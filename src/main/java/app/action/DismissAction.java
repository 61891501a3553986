/*
 * Action with no data beyond the action type, which it passes straight to the Action base.
 */
package app.action;

import app.action2.Action;
import app.action3.ActionType;

public final class DismissAction extends Action {

    @Override
    public String toString() {
        return "DismissAction{" +
                "actionType=" + getActionType() +
                '}';
    }

    public DismissAction(ActionType actionType) {
        super(actionType);
    }
}
