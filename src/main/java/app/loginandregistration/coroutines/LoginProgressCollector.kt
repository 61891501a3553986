/*
 * Shows or hides the fragment's progress indicator for each emitted Boolean.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment

suspend fun LoginSignUpFragment.loginProgressCollector(data: Boolean) {
    showProgress(data)
}
