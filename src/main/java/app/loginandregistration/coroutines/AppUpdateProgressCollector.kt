/*
 * Passes isShow straight to the login/sign-up fragment's showProgress, showing or hiding its
 * indicator.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment

suspend fun collectAppUpdateProgress(isShow: Boolean, fragment: LoginSignUpFragment) {
    fragment.showProgress(isShow)
}
