/*
 * Sends createTicketRequest through a repository built from the view model's use case and collects
 * the results with ExternalTicketFlowCollector.
 */
package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import app.createticket.repo.CreateTokenRepoImpl
import app.activity.CreateTicketRequest

// Starts external ticket creation flow
class CreateExternalTicketCoroutine(
    private val viewModel: CreateTicketViewModel,
    private val createTicketRequest: CreateTicketRequest
) {
    suspend operator fun invoke() {
        // Suspends the caller until the flow completes, and each call builds a new
        // CreateTokenRepoImpl.
        CreateTokenRepoImpl(viewModel.useCase.repository).createFreshdeskTicket(createTicketRequest)
            .collect(ExternalTicketFlowCollector(viewModel))
    }
}
