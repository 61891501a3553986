/*
 * Runs the account-existence check for the login screen. execute asks the login view model's
 * repository for a flow of results for the stored request and collects it with the nested
 * collector. The collector casts each emitted value to ApiResult<CheckAccountExistData> and hands
 * it to LoginAccountStateUpdate on the main dispatcher.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.CheckAccountExistData
import app.model3.CheckAccountExistRequest

internal class CheckAccountExistCall(
    private val viewModel: LoginViewModel,
    private val checkAccountExistRequest: CheckAccountExistRequest
) {

    suspend fun execute() {
        // collect suspends until the flow completes, so execute returns only after every emitted
        // result has been handled.
        viewModel.useCase.repo.checkAccountExist(checkAccountExistRequest)
            .collect(CheckAccountExistCollector(viewModel))
    }

    private class CheckAccountExistCollector(
        private val viewModel: LoginViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(response: Any?) {
            // Each result is handled on the main dispatcher
            withContext(Dispatchers.Main.immediate) {
                LoginAccountStateUpdate(
                    response as ApiResult<CheckAccountExistData>,
                    viewModel
                ).execute()
            }
        }
    }
}
