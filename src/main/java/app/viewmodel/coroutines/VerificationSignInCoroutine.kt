package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.VerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.SignInDataRequest

suspend fun VerificationViewModel.doSignIn(signInDataRequest: SignInDataRequest) {
    useCase.repo.signIn(signInDataRequest)
        .collect {
            // Each result is forwarded on the main dispatcher, without re-dispatch if collection
            // already runs there.
            withContext(Dispatchers.Main.immediate) {
                emitVerificationSignIn(it)
            }
        }
}
