/*
 * Sends a sign-up request through the repository and routes each result on the main thread:
 * loading to mutableIsLoading, success to tracking and mutableData, and non-null errors to
 * mutableError.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.SignUpDataRequest
import api.response.ApiResult

suspend fun VerificationViewModel.doSignUp(signUpDataRequest: SignUpDataRequest) {
    useCase.repo.signUp(signUpDataRequest).collect {
        withContext(Dispatchers.Main.immediate) {
            when (it) {
                is ApiResult.Loading -> mutableIsLoading.emit(it.isLoading)
                is ApiResult.Success -> {
                    // Tracking gets the nested data field, and it runs before the full response is
                    // emitted.
                    trackRegistrationUser(it.data.data)
                    mutableData.emit(it.data)
                }

                is ApiResult.Error -> it.error?.let { error -> mutableError.emit(error) }
            }
        }
    }
}
