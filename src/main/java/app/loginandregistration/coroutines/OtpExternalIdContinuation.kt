/*
 * After account verification, stores the response's external user id in preferences, shows
 * progress and launches the Google sign-in intent when the listener supplies one; a response with
 * null data does nothing.
 */
package app.loginandregistration.coroutines

import app.model3.VerifyAccountResponse
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment

class OtpExternalIdContinuation(
    private val fragment: OtpVerificationFragment
) {

    suspend operator fun invoke(response: VerifyAccountResponse) {
        response.data?.let { data ->
            fragment.loginViewModel.useCase.preference.setExternalIDData(data.externalUserId)
            fragment.showProgress(true)
            fragment.loginViewModel.googleSignInListener?.signInIntent?.let { fragment.googleSignInLauncher.launch(it) }
        }
    }
}
