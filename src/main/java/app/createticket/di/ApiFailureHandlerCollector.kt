/*
 * Passes each ApiFailureException it is invoked with straight to the held CreateTicketActivity's
 * handleApiFailure, as a suspend call.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.core.network.exception_handler.ApiFailureException

class ApiFailureHandlerCollector(val activity: CreateTicketActivity) {

    suspend operator fun invoke(it: ApiFailureException) {
        activity.handleApiFailure(it)
    }
}
