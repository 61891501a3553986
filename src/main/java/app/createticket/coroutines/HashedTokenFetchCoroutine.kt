/*
 * Requests a hashed token for a mobile number through a new CreateTokenRepoImpl and hands each
 * result to HashedTokenResultCollector, suspending until the flow completes.
 */
package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import app.createticket.repo.CreateTokenRepoImpl

suspend fun CreateTicketViewModel.fetchHashedToken(mobileNo: String) {
    CreateTokenRepoImpl(useCase.repository).getToken(mobileNo)
        .collect(HashedTokenResultCollector(this))
}
