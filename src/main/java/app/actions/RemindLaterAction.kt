/*
 * Wraps a base action, keeping its type and payload, plus two integer reminder settings,
 * remindAfterHours and remindTomorrowAt.
 */
package app.actions

class RemindLaterAction(action: Action, val remindAfterHours: Int, val remindTomorrowAt: Int) : Action(action) {
  override fun toString(): String {
    return "RemindLaterAction(actionType=$actionType, payload=$payload, remindAfterHours=$remindAfterHours, remindTomorrowAt=$remindTomorrowAt)"
  }
}
