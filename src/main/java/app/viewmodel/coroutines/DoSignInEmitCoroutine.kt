/*
 * Routes one sign-in API result into the view model's flows as an error, a loading state, or a
 * tracked success.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import api.response.ApiResult
import app.model3.SignInDataResponse

class DoSignInEmitCoroutine(
    private val response: ApiResult<SignInDataResponse>,
    private val model: VerificationViewModel
) {
    
    suspend fun run() {
        when {
            response is ApiResult.Error -> {
                // An Error without an error value emits nothing.
                response.error?.let {
                    model.mutableError.emit(it)
                }
            }
            response is ApiResult.Loading -> {
                model.mutableIsLoading.emit(response.isLoading)
            }
            response is ApiResult.Success -> {
                // Tracking runs before the success emit, so collectors see success only after
                // tracking returns.
                model.trackRegistrationUser(
                    response.data.data
                )
                
                // Emit the success result
                model.mutableSuccess.emit(response.data)
            }
        }
    }
}
