/*
 * Maps an ApiFailureException's code to a response on the OtpFragment's activity: 403 logs out
 * with the session message, 409 shows a notice and closes the activity, and any other code toasts
 * the exception message.
 */
package app.fragment

import app.utils.LogoutHelper
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.core.network.exception_handler.ApiFailureException

internal suspend fun ApiFailureCoroutine(owner: OtpFragment, e: ApiFailureException) {
    if (e.code == 403) {
        LogoutHelper().logout(
            owner.requireActivity(),
            owner.getString(R.string.sessionL_logout_error_message)
        )
    } else if (e.code == 409) {
        owner.requireActivity().showToast(owner.getString(R.string.salaried_profile_already_approved))
        owner.requireActivity().finish()
    } else {
        // A null message shows nothing.
        e.message?.let { owner.requireActivity().showToast(it) }
    }
}
