/*
 * Handles each state of the OTP request started from UpdatePasswordActivity. On success with a
 * message it opens VerifyOtpActivity for a result, on error it reports through showError, and on
 * loading it calls hideLoader; any other status is ignored.
 */
package app.userprofile.callbacks

import android.content.Intent
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import app.utils.showError

/**
 * observer for the request otp response; on success the OTP verification screen is opened.
 */
class UpdatePasswordOtpResponseHandler(
    private val activity: UpdatePasswordActivity
) : Function1<Resource<EmailMobileOtpResponse?>, Unit> {

    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                // No screen opens when the data, its raw part or the message is null, but
                // showLoader still runs.
                if (response.data?.raw?.message != null) {
                    val intent = Intent(
                        activity,
                        VerifyOtpActivity::class.java
                    )
                    intent.putExtra("mobile", activity.binding?.passwordInput?.text.toString())
                    intent.putExtra(Constant.OTP_VERIFICATION_TYPE, "PASSWORD")
                    // The passwordInput text goes as the "mobile" extra with type "PASSWORD";
                    // request code 300 tags the returned result.
                    activity.startActivityForResult(intent, 300)
                }
                UpdatePasswordActivity.showLoader(activity)
            }

            ResultState.ERROR -> {
                UpdatePasswordActivity.showLoader(activity)
                showError(
                    activity, response.errorCode, response.data?.raw?.status?.errorMessage
                )
            }

            ResultState.LOADING -> UpdatePasswordActivity.hideLoader(activity)
            else -> Unit
        }
    }
}
