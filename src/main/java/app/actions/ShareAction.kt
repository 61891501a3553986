/*
 * Wraps a base action, keeping its type and payload, plus the content string to share.
 */
package app.actions

class ShareAction(action: Action, val content: String) : Action(action) {
  override fun toString(): String {
    return "ShareAction(actionType=$actionType, payload=$payload, content='$content')"
  }
}
