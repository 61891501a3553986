package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

/**
 * Suspends until the token flow completes. Every emitted result is forwarded to the collector
 * below.
 */
suspend fun CreateTicketViewModel.fetchHashedToken(mobileNo: String) {
    repository.getHashedToken(mobileNo)
        .collect(HashedTokenResultCollector(this))
}
