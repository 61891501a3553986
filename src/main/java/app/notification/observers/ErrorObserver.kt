/*
 * Wraps the notification screen as a callable that shows an API failure's code and message as an
 * error.
 */
package app.notification.observers

import com.nordavex.app.notification.ui.NotificationActivity
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showError

class ErrorObserver(private val activity: NotificationActivity) {
    operator fun invoke (it: ApiFailureException) {
        showError(activity, it.code, it.message)
    }
}
