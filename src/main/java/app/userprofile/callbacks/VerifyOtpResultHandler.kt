/*
 * Handles the result of an OTP check in VerifyOtpActivity, branching on the activity's flowType
 * string. On success, each of the MOBILE, EMAIL and PASSWORD flows returns RESULT_OK to the caller
 * and finishes the activity once its success field is present. On error, the message is shown
 * inline, except that a 403 code logs the user out with a session-out message. The SMS retriever
 * is started while the request is loading and stopped after each success or error.
 */
package app.userprofile.callbacks

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

class VerifyOtpResultHandler(private val activity: VerifyOtpActivity) : (Resource<EmailMobileOtpResponse?>) -> Unit {
    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {

                // A flowType other than these three strings matches no branch. Success then only
                // stops the SMS retriever, and the activity stays open.
                when (activity.flowType) {
                    "MOBILE" -> {
                        if (response.data?.raw?.successMessage != null) {
                            try {
                                val data = Intent()
                                // The entered OTP is handed back to the caller under the key
                                // otpOfCurrentMobileNumber; the EMAIL branch below uses the same
                                // key.
                                data.putExtra(
                                    "otpOfCurrentMobileNumber",
                                    activity.otp
                                )
                                activity.setResult(AppCompatActivity.RESULT_OK, data)
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "EMAIL" -> {
                        if (response.data?.raw?.successMessage != null) {
                            try {
                                val data = Intent()
                                data.putExtra(
                                    "otpOfCurrentMobileNumber",
                                    activity.otp
                                )
                                activity.setResult(AppCompatActivity.RESULT_OK, data)
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "PASSWORD" -> {
                        // Unlike the other two flows, PASSWORD checks raw.message rather than
                        // successMessage and returns RESULT_OK without a data Intent.
                        if (response.data?.raw?.message != null) {
                            try {
                                activity.setResult(AppCompatActivity.RESULT_OK)
                                activity.finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                }

                VerifyOtpActivity.stopSmsRetriever(activity)

            }
            ResultState.ERROR -> {
                VerifyOtpActivity.stopSmsRetriever(activity)
                if (response.errorCode != 403) {
                    try {
                        // MOBILE and EMAIL read raw.errorMessage, while PASSWORD reads
                        // raw.status.errorMessage. Each turns a missing value into an empty
                        // string, so the error view is still made visible but left blank. An
                        // unknown flowType yields null and leaves the view unchanged.
                        val message: String? = when (activity.flowType) {
                            "MOBILE" -> {
                                response.data?.raw?.errorMessage ?: ""
                            }
                            "EMAIL" -> {
                                response.data?.raw?.errorMessage ?: ""
                            }
                            "PASSWORD" -> {
                                response.data?.raw?.status?.errorMessage ?: ""
                            }
                            else -> {
                                null
                            }
                        }

                        if (message != null) {
                            activity.binding?.tvErrorMessage?.text = message
                            activity.binding?.tvErrorMessage?.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A 403 skips the inline message and hands the activity to LogoutHelper with
                    // the session_out text.
                    LogoutHelper().logout(
                        activity,
                        activity.getString(R.string.session_out)
                    )
                }
            }
            ResultState.LOADING -> {
                VerifyOtpActivity.startSmsRetriever(activity)
            }
        }

    }
}
