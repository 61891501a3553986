/*
 * Forwards each ApiFailureException to the activity's handleApiFailure, the same single call that
 * ApiFailureHandlerCollector makes.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.core.network.exception_handler.ApiFailureException

class ApiFailureRetryCollector(val activity: CreateTicketActivity) {

    suspend operator fun invoke(it: ApiFailureException) {
        activity.handleApiFailure(it)
    }
}
