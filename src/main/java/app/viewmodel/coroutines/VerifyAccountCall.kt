/*
 * Runs the account verification. execute collects the flow that the verification view model's
 * repository returns for the stored request. The nested collector casts each emitted value to
 * ApiResult<VerifyAccountResponse> and passes it to VerificationStateUpdate on the main
 * dispatcher.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.VerifyAccountRequest
import app.model3.VerifyAccountResponse

internal class VerifyAccountCall(
    private val viewModel: VerificationViewModel,
    private val verifyAccountRequest: VerifyAccountRequest
) {

    suspend fun execute() {
        // collect suspends until the flow completes, so execute returns only after the final
        // emitted result has been handled.
        viewModel.useCase.repo.verifyAccount(verifyAccountRequest)
            .collect(VerifyAccountCollector(viewModel))
    }

    private class VerifyAccountCollector(
        private val viewModel: VerificationViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(response: Any?) {
            // Each result is handled on the main dispatcher
            withContext(Dispatchers.Main.immediate) {
                VerificationStateUpdate(
                    response as ApiResult<VerifyAccountResponse>,
                    viewModel
                ).execute()
            }
        }
    }
}
