/*
 * Fetches config data for a mobile number through a new CreateTokenRepoImpl and feeds each result
 * to ConfigResultCollector, suspending until the flow completes.
 */
package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import app.createticket.repo.CreateTokenRepoImpl

suspend fun CreateTicketViewModel.fetchConfig(mobileNo: String) {
    CreateTokenRepoImpl(useCase.repository).getConfigData(mobileNo)
        .collect(ConfigResultCollector(this))
}
