/*
 * Wraps a base action, keeping its type and payload, plus text to copy.
 */
package app.actions

class CopyAction(action: Action, val textToCopy: String) : Action(action) {
  override fun toString(): String {
    return "CopyAction(actionType=$actionType, payload=$payload, textToCopy='$textToCopy')"
  }
}
