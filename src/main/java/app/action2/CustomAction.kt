/*
 * Action carrying only an optional key-value map.
 */
package app.action2

import app.action3.ActionType

class CustomAction(
    action: ActionType,
    val keyValuePairs : Map<String, Any>?
) : Action(action) {
    /**
     * String form shows only the map, not the action type.
     */
    override fun toString(): String {
        return "CustomAction(" +
                "keyValuePairs=$keyValuePairs" +
                ")"
    }
}
