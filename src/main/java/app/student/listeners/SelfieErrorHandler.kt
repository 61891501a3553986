/*
 * Shows an ApiFailureException's code and message on the selfie screen through showError.
 */
package app.student.listeners

import com.nordavex.app.student.activity.TakeASelfyActivity
import app.utils.showError
import com.nordavex.core.network.exception_handler.ApiFailureException

class SelfieErrorHandler(private val activity: TakeASelfyActivity) {
    suspend operator fun invoke(e: ApiFailureException) {
        showError(activity, e.code, e.message)
    }
}
