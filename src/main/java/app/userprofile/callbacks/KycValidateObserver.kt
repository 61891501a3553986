/*
 * Handles the result of validating the OTP. On success it resets resend and timer state, and when
 * user data is present it returns that data to the caller and finishes the activity. An error code
 * of 403 logs the user out with a session-out message. Other errors either block resend and pause
 * the countdown, when the server says retry is not allowed, or enable resend again. In both cases
 * any server message is then shown inline. Loading shows the helper with a fetching message.
 */
package app.userprofile.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import app.utils.LogoutHelper

class KycValidateObserver(private val activity: VerifyOtpActivity) : (Resource<OKycValidateOtpResponse?>?) -> Unit{
    override fun invoke(result: Resource<OKycValidateOtpResponse?>?) {
        if (result != null) {
            when (result.status) {
                ResultState.SUCCESS -> {
                    VerifyOtpActivity.updateResendState(activity, true)
                    VerifyOtpActivity.showResendTimer(activity)
                    activity.otpAutoSubmitted = false
                    activity.smsHelper?.dismiss()
                    // With no user data the activity stays open after success, with only the
                    // resend and timer state updated.
                    result.data?.data?.let { kycUserData ->
                        try {
                            val intent = Intent()
                            // Callers read the result under the key "kycUserInfo". Any exception
                            // while building the result or finishing is printed and swallowed,
                            // which leaves the activity open.
                            intent.putExtra("kycUserInfo", kycUserData)
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                ResultState.ERROR -> {
                    activity.smsHelper?.dismiss()
                    // The 403 check runs before the retry flag, so a session-out never reaches the
                    // inline error handling.
                    if (result.errorCode == 403) {
                        LogoutHelper().logout(activity, activity.getString(R.string.session_out))
                    } else {
                        try {
                            // Only an explicit false enters this branch; null data or a null flag
                            // is treated as retry allowed.
                            if (result.data?.data?.retryOTPSubmit == false) {
                                // Sets otpAutoSubmitted to true, the opposite of the success path,
                                // and pauses the countdown so that only the resend link stays
                                // visible.
                                activity.otpAutoSubmitted = true
                                VerifyOtpActivity.updateResendState(activity, false)
                                activity.pauseCountdown()
                                activity.binding?.tvResend?.visibility = View.VISIBLE
                                activity.binding?.progressBar?.visibility = View.INVISIBLE
                                activity.binding?.tvProgressUpdate?.visibility = View.GONE
                            } else {
                                VerifyOtpActivity.updateResendState(activity, true)
                            }
                            // Without a message, tvErrorMessage keeps whatever text and visibility
                            // it had before.
                            if (result.data?.message != null) {
                                activity.binding?.tvErrorMessage?.text = result.data?.message ?: ""
                                activity.binding?.tvErrorMessage?.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                ResultState.LOADING -> {
                    activity.smsHelper?.showAnalysingMessage(activity.getString(R.string.we_are_fetching_ur_details))
                    activity.smsHelper?.show()
                }
            }
        }
    }

}
