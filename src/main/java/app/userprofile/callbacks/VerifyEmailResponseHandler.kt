/*
 * Handles the state of the email OTP request on UpdatePasswordActivity. Success changes the
 * screen's text for email verification, error reports through showError with the server's code and
 * message, loading calls hideLoader, and other statuses do nothing.
 */
package app.userprofile.callbacks

import com.nordavex.app.R
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import app.utils.showError

/**
 * observer for the request otp response so that the values can be updated on the screen.
 */
class VerifyEmailResponseHandler(
    private val activity: UpdatePasswordActivity
) : Function1<Resource<EmailMobileOtpResponse?>, Unit> {

    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                UpdatePasswordActivity.showLoader(activity)
                // Only the title and header info texts change; unlike
                // UpdatePasswordOtpResponseHandler, no other screen is opened.
                activity.binding?.titleText?.text = activity.getString(R.string.verify_email_id)
                activity.binding?.header?.infoText?.text = activity.getString(R.string.verify_email_address_info)
            }

            ResultState.ERROR -> {
                UpdatePasswordActivity.showLoader(activity)
                showError(
                    activity, response.errorCode,
                    response.data?.raw?.status?.errorMessage
                )
            }

            ResultState.LOADING -> UpdatePasswordActivity.hideLoader(activity)
            else -> Unit
        }
    }
}
