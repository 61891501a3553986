/*
 * Wraps a base action with a track type, a name and a value that may be null.
 */
package app.actions

class TrackAction(action: Action, val trackType: String, val value: String?, val name: String) : Action(action) {
  override fun toString(): String {
    return "TrackAction(actionType=$actionType, payload=$payload, trackType='$trackType', value=$value, name='$name')"
  }
}
