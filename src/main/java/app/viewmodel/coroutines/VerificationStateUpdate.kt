/*
 * Routes one verification result to the verification view model. A non-null error payload goes to
 * mutableError. The loading flag goes to mutableIsLoading, and success data goes to
 * mutableFailure.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import app.model3.VerifyAccountResponse

internal class VerificationStateUpdate(
    private val result: ApiResult<VerifyAccountResponse>,
    private val viewModel: VerificationViewModel
) {

    suspend fun execute() {
        when (result) {
            is ApiResult.Error -> {
                // An error whose payload is null emits nothing, so mutableError keeps its earlier
                // observers unchanged.
                result.error?.let {

                    viewModel.mutableError.emit(it)
                }
            }

            is ApiResult.Loading -> {
                viewModel.mutableIsLoading.emit(result.isLoading)
            }

            is ApiResult.Success -> {
                viewModel.mutableFailure.emit(result.data)
            }
        }
    }
}
