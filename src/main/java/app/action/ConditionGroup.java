/*
 * Action that bundles several Condition entries under one widget id. Its toString prints a
 * multi-line brace block with the conditions, the widget id and the action type taken from the
 * Action base.
 */
package app.action;

import java.util.List;

import app.action2.Action;
import app.action3.ActionType;

public final class ConditionGroup extends Action {

    public final List<Condition> conditionList;
    public final int widgetId;

    public ConditionGroup(ActionType actionType, List<Condition> conditionList, int widgetId) {
        super(actionType);
        this.conditionList = conditionList;
        this.widgetId = widgetId;
    }

    @Override
    public String toString() {
        return "{\n" +
                "conditionList:" + conditionList + "\n" +
                " widgetId:" + widgetId + "\n" +
                " actionType:" + getActionType() + "\n" +        '}';
    }
}
