/*
 * Submits an account change request through the repository and hands every result the returned
 * flow emits to the main-thread collector.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.SelfEmployedInfoViewModel
import app.model3.AccountChangeRequest

suspend fun SelfEmployedInfoViewModel.collectAccountChangeRequest(accountChangeRequest: AccountChangeRequest) {
    // Suspends until the flow completes, handling results in emission order.
    useCase.repo.submitAccountChangeRequest(accountChangeRequest)
        .collect(SelfEmployedAccountChangeFlowCollector(this))
}
