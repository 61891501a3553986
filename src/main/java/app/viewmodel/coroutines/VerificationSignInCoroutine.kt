/*
 * Sends a sign-in request through the repository and hands each ApiResult from the returned flow
 * to emitVerificationSignIn.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.SignInDataRequest
import app.model3.SignInDataResponse
import api.response.ApiResult

/**
 * Suspends until the repository flow completes, so a caller waiting on this waits for the whole
 * sign-in exchange.
 */
suspend fun VerificationViewModel.doSignIn(signInDataRequest: SignInDataRequest) {
    useCase.repo.signIn(signInDataRequest)
        .collect {
            // Each result is emitted on the main thread, immediately if the collector is already
            // there.
            withContext(Dispatchers.Main.immediate) {
                emitVerificationSignIn(it)
            }
        }
}

/** Routes one sign-in result onto the view model's flows; a successful sign-in goes to success. */
private suspend fun VerificationViewModel.emitVerificationSignIn(result: ApiResult<SignInDataResponse>) {
    // Loading, success and error each go to their own flow, and a null error is dropped.
    when (result) {
        is ApiResult.Loading -> mutableIsLoading.emit(result.isLoading)
        is ApiResult.Success -> mutableSuccess.emit(result.data)
        is ApiResult.Error -> result.error?.let { error -> mutableError.emit(error) }
    }
}
