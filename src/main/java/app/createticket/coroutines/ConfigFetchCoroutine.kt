package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel

/**
 * Suspends until the config flow completes. Every emitted result is forwarded to the collector
 * below.
 */
suspend fun CreateTicketViewModel.fetchConfig(mobileNo: String) {
    repository.getConfig(mobileNo)
        .collect(ConfigResultCollector(this))
}
