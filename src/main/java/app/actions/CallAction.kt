/*
 * Wraps a base action, keeping its type and payload, plus a number.
 */
package app.actions

class CallAction(action: Action, val number:String):Action(action){
  override fun toString(): String {
    return "CallAction(actionType=$actionType, payload=$payload, number='$number')"
  }
}
