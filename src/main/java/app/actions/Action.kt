/*
 * Holds an action's type string and JSON payload; copying shares the same payload object.
 */
package app.actions

import org.json.JSONObject

open class Action(val actionType: String, val payload: JSONObject) {
  constructor(action: Action) : this(action.actionType, action.payload)

  override fun toString(): String {
    return "Action(actionType='$actionType', payload=$payload)"
  }
}
