/*
 * Handles each state of the request that starts an email change from ChangeEmailActivity. When the
 * response carries a success message, it opens VerifyOtpActivity with request code 300 and passes
 * the typed new email, the registered mobile number and an EMAIL verification type. Errors hide
 * the loader and pass the code and any server message to showError. Loading shows the dialog only
 * if it is not already showing.
 */
package app.userprofile.callbacks

import android.content.Intent
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.userprofile.ui.ChangeEmailActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Observer for initial email/mobile OTP verification during change email flow
 */
class ChangeEmailObserver(private val activity: ChangeEmailActivity) :
    Function1<Resource<EmailMobileOtpResponse?>, Unit> {
    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                val b = response.data
                if (b != null && b.raw != null && b.raw!!.successMessage != null) {
                    val intent = Intent(activity, VerifyOtpActivity::class.java)
                    intent.putExtra("emailId", activity.binding?.etChangeEmailNewEmail?.getText().toString())
                    intent.putExtra("mobile", activity.binding?.etChangeEmailRegisteredMobileNumber?.getText().toString())
                    intent.putExtra(Constant.VERIFICATION_TYPE, "EMAIL")
                    activity.startActivityForResult(
                        intent,
                        300
                    )
                }
                // The loader is hidden here whether or not the verification screen was opened.
                activity.hideLoader()
            }

            ResultState.ERROR -> {
                activity.hideLoader()
                var error: String? = null
                try {
                    // A missing body or message yields an empty string rather than null.
                    error = response.data?.raw?.errorMessage ?: ""
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                showError(activity, response.errorCode, error)
            }

            ResultState.LOADING -> activity.loadingDialog?.let { dialog ->
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
            else -> {}
        }
    }
}
