/*
 * Saves the external user id from a verify-account response to the login preferences and then
 * opens mobile login; if data is null, it does neither.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import app.model3.VerifyAccountResponse

internal class ExternalUserIdCollector(private val fragment: LoginSignUpFragment) {

    suspend operator fun invoke(response: VerifyAccountResponse) {
        if (response.data != null) {
            fragment.loginViewModel.useCase.preference.setExternalIDData(response.data?.externalUserId)

            fragment.navigateToMobileLogin()
        }
    }
}
