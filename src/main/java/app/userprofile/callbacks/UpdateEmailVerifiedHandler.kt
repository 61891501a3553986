/*
 * Handles the result of an email-verification request for UpdatePasswordActivity, as a function
 * object that can be passed wherever a Resource callback is taken. It branches on response.status.
 * On success with a message, it shows the root layout, marks the label as verified in green, and
 * turns the save button into a disabled, deselected button. On error, it shows either the inline
 * status error or a general error through showError.
 */
package app.userprofile.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity

class UpdateEmailVerifiedHandler(private val activity: UpdatePasswordActivity) : (Resource<EmailMobileOtpResponse?>) -> Unit {
    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                // The success changes to the views happen only when the nested raw.message is
                // present. A success with a null message changes no views and only reaches the
                // loader call below.
                if (response.data?.raw?.message != null) {

                    /**
                     * EMAIL VERIFIED - RESPONSE HANDLED
                     */

                    activity.binding?.rootLayout?.visibility = View.VISIBLE


                    activity.binding?.labelText?.visibility = View.VISIBLE
                    activity.binding?.labelText?.text = activity.getString(R.string.email_verified)
                    activity.binding?.labelText?.setTextColor(ContextCompat.getColor(activity, R.color.light_green))


                    activity.binding?.titleText?.text = activity.getString(R.string.save_email)
                    // The button is both disabled and given the deselected drawable, so it looks
                    // inactive and also acts inactive once the email is verified.
                    activity.binding?.titleText?.isEnabled = false
                    activity.binding?.titleText?.background = ContextCompat.getDrawable(activity, R.drawable.btnborder_getstarted_deselect)

                    activity.binding?.header?.root?.visibility = View.GONE
                }
                UpdatePasswordActivity.showLoader(activity)
            }
            ResultState.ERROR -> {
                UpdatePasswordActivity.showLoader(activity)
                val errorMessage: String? = response.data?.raw?.status?.errorMessage

                // A status-level error message is shown inline in the label. Only when it is null
                // does the code fall back to showError, passing the response's errorCode and the
                // top-level raw error message.
                if (errorMessage != null) {
                    activity.binding?.labelText?.visibility = View.VISIBLE
                    activity.binding?.labelText?.text = errorMessage
                } else {
                    showError(
                        activity = activity,
                        errorCode = response.errorCode,
                        errorMessage = response.data?.raw?.errorMessage
                    )
                }
            }
            ResultState.LOADING -> {
                UpdatePasswordActivity.hideLoader(activity)
            }
        }

    }
}
