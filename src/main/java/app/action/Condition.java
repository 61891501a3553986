/*
 * Pairs a JSON object of condition attributes with the list of actions attached to it.
 * ConditionGroup holds a list of these, and Condition itself is not an Action.
 */
package app.action;

import java.util.List;

import org.json.JSONObject;

import app.action2.Action;

public final class Condition {
    public final JSONObject conditionAttribute;
    public final List<Action> actionList;

    public Condition(JSONObject conditionAttribute, List<Action> actionList) {
        this.conditionAttribute = conditionAttribute;
        this.actionList = actionList;
    }

    @Override
    public String toString() {
        return "Condition{" +
                "conditionAttribute=" + conditionAttribute +
                ", actionList=" + actionList +
                '}';
    }
}
