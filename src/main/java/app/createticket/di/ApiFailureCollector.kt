/*
 * Passes each API failure that a flow emits to the ticket activity's handleApiFailure, so the
 * activity decides how to react.
 */
package app.createticket.di

import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.flow.FlowCollector

internal class ApiFailureCollector(
    private val activity: CreateTicketActivity
) : FlowCollector<ApiFailureException> {
    override suspend fun emit(value: ApiFailureException) {
        activity.handleApiFailure(value)
    }
}
