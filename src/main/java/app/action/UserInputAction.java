/*
 * Action tied to a user-input widget: a required UserInputType, the widget id, and a nested list
 * of actions for that widget.
 */
package app.action;

import androidx.annotation.NonNull;

import java.util.List;

import app.action2.Action;
import app.action3.ActionType;
import app.actiondata.UserInputType;

public final class UserInputAction extends Action {

    public final @NonNull UserInputType userInputType;
    public final int widgetId;
    /**
     * The list holds Action instances of any subclass, so it can nest further UserInputAction or
     * ConditionGroup entries.
     */
    public final List<Action> actionList;

    public UserInputAction(ActionType actionType, @NonNull UserInputType userInputType, int widgetId, List<Action> actionList) {
        super(actionType);
        this.userInputType = userInputType;
        this.widgetId = widgetId;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "UserInputAction{" +
                "userInputType=" + userInputType +
                ", widgetId=" + widgetId +
                ", actionList=" + actionList +
                '}';
    }
}
