package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

/**
 * Suspends until the activity-id flow completes. Every emitted result is forwarded to the
 * collector below.
 */
suspend fun CreateTicketViewModel.fetchActivityId(code: String) {
    repository.getActivityId(code)
        .collect(ActivityIdResultCollector(this))
}
