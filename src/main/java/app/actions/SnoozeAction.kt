/*
 * Wraps a base action, keeping its type and payload, plus an integer hoursAfterClick value.
 */
package app.actions

class SnoozeAction(action: Action, val hoursAfterClick:Int):Action(action){
  override fun toString(): String {
    return "SnoozeAction(actionType=$actionType, payload=$payload, hoursAfterClick=$hoursAfterClick)"
  }
}
