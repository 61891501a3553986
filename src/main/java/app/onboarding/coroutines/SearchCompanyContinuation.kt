/*
 * Debounces a company search by 500 ms, then collects the status-list flow for the query.
 */
package app.onboarding.coroutines

import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.delay

/**
 * Continuation body for `SIBWorkDetailsViewModel.searchCompany(query)`.
 */
internal suspend fun searchCompanyContinuation(
    vm: SIBWorkDetailsViewModel,
    query: String,
) {
    // Cancelling this coroutine during the wait means no request is made for this query.
    delay(500L)
    val flow = vm.useCase.fetchStatusList(query, "company")
    flow.collect(SearchCompanyCollector(vm))
}
