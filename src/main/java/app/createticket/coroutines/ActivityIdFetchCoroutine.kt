/*
 * Requests the activity for a code through a new CreateTokenRepoImpl and hands each emitted result
 * to ActivityIdResultCollector, suspending until the flow completes.
 */
package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import app.createticket.repo.CreateTokenRepoImpl

suspend fun CreateTicketViewModel.fetchActivityId(code: String) {
    CreateTokenRepoImpl(useCase.repository).singleActivity(code)
        .collect(ActivityIdResultCollector(this))
}
