/*
 * Handles each state of the final email-change submission for ChangeEmailActivity. A success that
 * carries a success message saves the typed new email in the session, tracks the update, returns
 * RESULT_OK and closes the screen. An error shows either a general error or an inline message on
 * the new-email field. Loading shows the activity's dialog if it is not already showing.
 */
package app.userprofile.callbacks

import android.app.Activity
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.ChangeEmailActivity

/**
 * Observer for final email change form submission
 */
class ChangeEmailFormObserver(private val activity: ChangeEmailActivity) : Function1<Resource<EmailMobileOtpResponse?>, Unit> {
    override fun invoke(it: Resource<EmailMobileOtpResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                val b = it.data
                // A success without a success message leaves the screen open and only hides the
                // loader.
                if (b != null && b.raw != null && b.raw!!.successMessage != null) {
                    activity.userSession?.updateEmail(activity.binding?.etChangeEmailNewEmail?.getText().toString())
                    activity.appHelper.trackProfileUpdated(
                        activity.binding?.etChangeEmailNewEmail?.getText().toString()
                    )
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                activity.hideLoader()
            }

            ResultState.ERROR -> {
                activity.hideLoader()
                var error: String? = null
                try {
                    error = it.data?.raw?.errorMessage ?: ""
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                
                // Codes 401 and 403 go to showError; any other code, including none, marks the
                // field red and shows the message as helper text.
                if (it.errorCode == 403 || it.errorCode == 401) {
                    showError(activity, it.errorCode, error)
                } else {
                    activity.binding?.tilNewEmailAddress?.helperText = error
                    activity.binding?.etChangeEmailNewEmail?.setBackgroundResource(R.drawable.edittext_border_red)
                }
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
