/*
 * Routes one account-check result to the login view model. Success data goes to mutableOtpState. A
 * non-null error payload goes to mutableMobileState, and the loading flag goes to
 * mutableEmailState.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LoginViewModel
import app.model3.CheckAccountExistData

internal class LoginAccountStateUpdate(
    private val result: ApiResult<CheckAccountExistData>,
    private val viewModel: LoginViewModel
) {

    suspend fun execute() {
        when (result) {
            is ApiResult.Success -> {
                viewModel.mutableOtpState.emit(result.data)
            }

            is ApiResult.Error -> {
                // An error whose payload is null is dropped without emitting anything.
                result.error?.let {
                    viewModel.mutableMobileState.emit(it)
                }
            }

            is ApiResult.Loading -> {
                viewModel.mutableEmailState.emit(result.isLoading)
            }
        }
    }
}
