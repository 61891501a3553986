/*
 * Handles the result of sending or resending an OTP in VerifyOtpActivity. On success, it starts
 * the resend timer, confirms the send with a popup titled otp_sent whose text depends on flowType,
 * and stops the SMS retriever. On error, it stops the retriever, swaps the resend controls for the
 * Aadhaar upload option and reports the error through showError. The retriever is started while
 * the request is loading.
 */
package app.userprofile.callbacks

import android.view.View
import app.account.model.EmailMobileOtpResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.dialog2.ErrorPopupHelper
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

class VerifyOtpSendHandler(private val activity: VerifyOtpActivity) : (Resource<EmailMobileOtpResponse?>) -> Unit {
    override fun invoke(response: Resource<EmailMobileOtpResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                // The timer starts before the flowType check, so it runs on every success even
                // when no confirmation popup is shown.
                VerifyOtpActivity.showResendTimer(activity)
                // Confirm that the OTP was sent for the current flow
                when (activity.flowType) {
                    "MOBILE" -> {
                        if (response.data?.raw?.successMessage != null) {
                            response.data?.raw?.successMessage?.let { message ->
                                ErrorPopupHelper().showErrorWithTitle(
                                    activity,
                                    message,
                                    activity.getString(R.string.otp_sent),
                                    false
                                )
                            }
                        }
                    }
                    "PASSWORD" -> {
                        // PASSWORD reads raw.message, while MOBILE and EMAIL read successMessage.
                        // A null message in any flow shows no popup.
                        if (response.data?.raw != null) {
                            response.data?.raw?.message?.let { message ->
                                ErrorPopupHelper().showErrorWithTitle(
                                    activity,
                                    message,
                                    activity.getString(R.string.otp_sent),
                                    false
                                )
                            }
                        }
                    }
                    "EMAIL" -> {
                        if (response.data?.raw?.successMessage != null) {
                            response.data?.raw?.successMessage?.let { message ->
                                ErrorPopupHelper().showErrorWithTitle(
                                    activity,
                                    message,
                                    activity.getString(R.string.otp_sent),
                                    false
                                )
                            }
                        }
                    }
                }

                VerifyOtpActivity.stopSmsRetriever(activity)
            }
            ResultState.ERROR -> {
                VerifyOtpActivity.stopSmsRetriever(activity)
                // message stays null only when flowType is none of the three known values; the
                // known flows turn a missing error text into an empty string.
                var message: String? = null
                try {
                    when (activity.flowType) {
                        "MOBILE" -> {
                            message = response.data?.raw?.errorMessage ?: ""
                        }
                        "EMAIL" -> {
                            message = response.data?.raw?.errorMessage ?: ""
                        }
                        "PASSWORD" -> {
                            message = response.data?.raw?.status?.errorMessage ?: ""
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // These visibility changes run whatever the message is, so even an unknown
                // flowType hides the progress text and the resend link and shows the Aadhaar
                // upload option.
                activity.binding?.tvProgressUpdate?.visibility = View.INVISIBLE
                activity.binding?.tvResend?.visibility = View.GONE

                activity.binding?.tvUploadAadhaarKyc?.visibility = View.VISIBLE
                activity.updateAadhaarUploadVisibility(true)

                // showError is called only for a non-null message. An empty string from a known
                // flow is still passed on, together with the response's errorCode.
                message?.let {
                    showError(
                        activity = activity,
                        errorCode = response.errorCode,
                        errorMessage = it
                    )
                }
            }
            ResultState.LOADING -> {
                VerifyOtpActivity.startSmsRetriever(activity)
            }
        }

    }
}
