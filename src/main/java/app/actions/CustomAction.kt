/*
 * Wraps a base action, keeping its type and payload, plus a raw custom payload string.
 */
package app.actions

class CustomAction(action: Action, val customPayload: String) : Action(action) {
  override fun toString(): String {
    return "CustomAction(actionType=$actionType, payload=$payload, customPayload='$customPayload')"
  }
}
