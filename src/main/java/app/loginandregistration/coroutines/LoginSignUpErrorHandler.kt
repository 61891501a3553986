package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

/** Shows the API error of a failed account verification or sign-in. */
class LoginSignUpErrorHandler(private val fragment: LoginSignUpFragment) :
    suspend (ApiFailureException) -> Unit {

    override suspend fun invoke(e: ApiFailureException) {
        // Every failure code is shown the same way, and nothing else on the screen is reset.
        showFragmentError(fragment, e.code, e.message)
    }
}
