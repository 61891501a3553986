/*
 * Forwards an API failure's code and message unchanged to the login/sign-up fragment's error
 * display, whatever the code.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

suspend fun collectAppUpdateErrorCollector(errorCode: ApiFailureException, fragment: LoginSignUpFragment) {
    fragment.showFragmentError(errorCode.code, errorCode.message)
}
