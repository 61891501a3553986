/*
 * Passes the code and message of an ApiFailureException to showFragmentError on the
 * LoginSignUpFragment it extends.
 */
package app.loginandregistration.coroutines

import app.utils.showFragmentError
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

suspend fun LoginSignUpFragment.accountCheckErrorHandler(it: ApiFailureException) {
    showFragmentError(it.code,it.message)
}
