/*
 * Shows or hides the login/sign-up fragment's progress indicator exactly as isShow says, with
 * nothing else.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment

suspend fun collectCheckAccountExistProgress(isShow: Boolean, fragment: LoginSignUpFragment) {
    fragment.showProgress(isShow)
}
