/*
 * Turns a business-proof API failure into a user-facing action chosen by the failure's status
 * code.
 */
package app.fragment

import com.nordavex.app.R
import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.core.network.exception_handler.ApiFailureException

class BusinessProofErrorObserver(private val fragment: BusinessInformationFragment) :
    suspend (ApiFailureException) -> Unit {
    override suspend fun invoke(e: ApiFailureException) {
        when (e.code) {
            // A 403 ends the session through LogoutHelper with the session-logout message.
            403 -> {
                LogoutHelper().logout(
                    fragment.requireActivity(),
                    fragment.getString(R.string.sessionL_logout_error_message)
                )
            }

            // A 409 shows the already-approved message and closes the hosting activity, not just
            // the fragment.
            409 -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.salaried_profile_already_approved))
                fragment.requireActivity().finish()
            }

            else -> {
                // Any other code shows the exception's message, or nothing when that message is
                // null.
                e.message?.let {
                    fragment.requireActivity().showToast(it)
                }
            }
        }
    }
}
