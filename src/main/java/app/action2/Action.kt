/*
 * Base class holding the action type shared by every concrete action.
 */
package app.action2

import app.action3.ActionType

abstract class Action(
    val actionType: ActionType
)
