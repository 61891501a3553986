/*
 * Action naming a target type and URL, plus optional key-value pairs.
 */
package app.action2

import app.action3.ActionType
import app.action3.TargetType

class NavigationAction(
    action: ActionType,
    val navigationType: TargetType,
    val navigationUrl: String,
    val keyValuePairs: Map<String, Any>?
) : Action(action) {
    /**
     * String form omits the inherited action type, and a null map prints as null.
     */
    override fun toString(): String {
        return "NavigationAction(navigationType=$navigationType," +
                " " +
                "navigationUrl='$navigationUrl', keyValuePairs=$keyValuePairs" +
                ")"
    }
}
