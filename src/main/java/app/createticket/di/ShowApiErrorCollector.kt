/*
 * Shows an error on the activity for each ApiFailureException, passing its code and message to
 * showError rather than to handleApiFailure.
 */
package app.createticket.di

import app.utils.showError
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.core.network.exception_handler.ApiFailureException

class ShowApiErrorCollector(val activity: CreateTicketActivity) {

    suspend operator fun invoke(it: ApiFailureException) {
        showError(activity, it.code, it.message)
    }
}
