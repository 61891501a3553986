package actions

import android.app.Activity

/**
 * Run when the user closes the "ticket submitted" dialog: the raise-ticket screen is done and
 * closes.
 */
class TicketSubmittedCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
