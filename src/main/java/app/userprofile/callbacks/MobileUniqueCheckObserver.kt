/*
 * Handles the check that a new mobile number is unique during a mobile-number change. Loading
 * shows the activity's loading dialog if it is not already showing. On success the loading is
 * hidden. An actionStatus of "true", in any case, logs a success event and sends the step "3"
 * change request built from the stored keys, the entered number and the OTP. Any other
 * actionStatus logs a failure and shows the error on the number field. An error result logs a
 * failure, hides loading and passes the access-token message to showError.
 */
package app.userprofile.callbacks

import app.account.model.ChangeMobileOtpRequest
import app.core.resource.Resource
import app.core.resource.ResultState
import app.password.UniqueCheckResponse
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import app.utils.showError

class MobileUniqueCheckObserver (private val activity: ChangeMobileNumberActivity) : (Resource<UniqueCheckResponse>) -> Unit{
    override fun invoke(mobileUniqueCheckingModel: Resource<UniqueCheckResponse>) {
        when (mobileUniqueCheckingModel.status) {
            ResultState.LOADING -> {
                // With no loadingDialog, loading shows nothing.
                activity.loadingDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }
            ResultState.SUCCESS -> {
                ChangeMobileNumberActivity.hideLoading(activity)
                val status = mobileUniqueCheckingModel.data?.raws?.status
                val actionStatus = status?.actionStatus
                val errorMessage = status?.errorMessage
                // A null actionStatus, from missing data or status, only hides loading and tracks
                // no event.
                if (actionStatus != null) {
                    if (actionStatus.equals("true", ignoreCase = true)) {
                        activity.trackProfileEvent("Success")
                        // The request is sent only when hash_key and passkey are both present; if
                        // either is null, nothing is sent. A missing number or OTP is sent as an
                        // empty string.
                        activity.loginSharedPreference?.hash_key?.let { hash_key ->
                            activity.loginSharedPreference?.loginData?.passkey
                                ?.let { passKey ->
                                    activity.sendChangeMobileRequest(
                                        requestCode = 101,
                                        otpRequest = ChangeMobileOtpRequest(
                                            passKey = passKey, hashKey = hash_key,
                                            step = "3",
                                            newMobileNumber = activity.binding?.etNewMobileNumber?.text?.toString() ?: "",
                                            otp = activity.otp ?: ""
                                        )
                                    )
                                }
                        } ?: return
                    } else {
                        activity.trackProfileEvent("Failure")
                        // errorMessage may be null, which clears any error on the field.
                        activity.binding?.tilNewMobileNumber?.error = errorMessage
                    }
                }
            }
            ResultState.ERROR -> {
                activity.trackProfileEvent("Failure")
                ChangeMobileNumberActivity.hideLoading(activity)
                showError(
                    activity,
                    mobileUniqueCheckingModel.errorCode,
                    mobileUniqueCheckingModel.data?.raws?.status?.accessTokenMsg
                )
            }
        }
    }
}
