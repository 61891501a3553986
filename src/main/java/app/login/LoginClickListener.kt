/*
 * Handles the login screen's main button as a two-stage flow keyed by the button's label. While
 * the label is not the proceed string, a click asks the SDK client to send an OTP. Existing users
 * go through loginUser, and new users go through registerUser once terms consent is set. On
 * success the callback stores the OTP reference, swaps the mobile layout for the OTP layout and
 * relabels the button to proceed. The next click then verifies the six-digit code against that
 * reference, for login or sign-up, and errors from any step appear in an ErrorDialog.
 */
package app.login

import android.util.Log
import android.view.View
import com.nordavex.app.R
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import app.util.AppUtils
import app.onemoney.client.verifyOtpToSignUpUser
import app.onemoney.client.verifyOtpTologinUser
import app.onemoney.login.LoginOtpVerifier
import kotlinx.coroutines.launch
import listeners.LoginListener
import listeners.OtpResponseCallback
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import com.prilalia.custom.models.input.ResponseBody

/**
 * Holds no state of its own: every value it reads or writes, from the mobile number to the OTP
 * reference and progress dialog, lives on the activity passed in. The views it dereferences with
 * !! must therefore be bound before the first click, or the click throws.
 */
class LoginClickListener(private val activity: OnemoneyLoginActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Re-read and trimmed on every click, so a later edit to the field takes effect; an input
        // of " 9876543210 " is stored as "9876543210", and that value is what the OTP requests and
        // verifications receive.
        activity.mobileNumber = activity.mobileNumberInput!!.text.toString().trim()
        // The button label is the stage marker: it becomes the proceed string only in the OTP-sent
        // callbacks, and the comparison ignores case, so changing that string resource or setting
        // the label elsewhere changes which branch runs.
        if (activity.letsGetStartedButton!!.text.toString()
                .equals(activity.getString(R.string.proceed), true)
        ) {
            if (activity.isExistingUser) {
                // Only a code of exactly six characters is sent; "12345" or "1234567" falls to the
                // else branch and shows the please-enter-OTP message without any network call.
                if (activity.pinField!!.text.toString().length == 6) {
                    if (ConnectionUtils.isNetworkAvailable(activity)) {
                        activity.progressDialog!!.show()
                        // The verification is launched on the SDK client's IO scope, and
                        // otpReference must already hold the value stored by the send step, since
                        // the !! throws if it is still null. Only onError is overridden here, so
                        // success handling comes from LoginOtpVerifier.VerifyOtpCallback itself.
                        OnemoneyApp.sdkClient.ioScope.launch { OnemoneyApp.sdkClient.verifyOtpTologinUser(
                            activity.mobileNumber!!,
                            activity.otpReference!!,
                            activity.pinField!!.text.toString(),
                            object : LoginOtpVerifier.VerifyOtpCallback(activity) {
                                override fun onError(error: OnemoneyError) {
                                    activity.progressDialog!!.dismiss()
                                    // The dialog is built inside runOnUiThread because this
                                    // callback comes out of work launched on the IO scope; the
                                    // same wrapping is used for every dialog in this listener.
                                    activity.runOnUiThread {
                                        ErrorDialog(
                                            activity,
                                            "failure"
                                        ).showMessage(error.message)
                                    }
                                }
                            }
                        ) }
                    } else {
                        ConnectionUtils.showNoInternetDialog(activity)
                    }
                } else {
                    activity.runOnUiThread {
                        ErrorDialog(activity, "failure")
                            .showMessage(activity.getString(R.string.please_enter_otp))
                    }
                }
            } else {
                // New users follow the same six-character rule, written as a when on the length;
                // any other length, including an empty field, shows the please-enter-OTP message.
                when (activity.pinField!!.text.toString().length) {
                    6 -> {
                        if (ConnectionUtils.isNetworkAvailable(activity)) {
                            activity.progressDialog!!.show()
                            // The request body carries the phone number, the stored OTP reference
                            // and the typed code; the number and reference are assigned without
                            // !!, so they go to the SDK as they stand.
                            OnemoneyApp.sdkClient.ioScope.launch { OnemoneyApp.sdkClient.verifyOtpToSignUpUser(
                                RequestBody().apply { phone_number = activity.mobileNumber; otp_reference = activity.otpReference
                                code = activity.pinField!!.text.toString() },
                                object : OtpResponseCallback {
                                    override fun onError(error: OnemoneyError) {
                                        activity.progressDialog!!.dismiss()
                                        activity.runOnUiThread {
                                            ErrorDialog(
                                                activity,
                                                "failure"
                                            ).showMessage(error.message)
                                        }
                                    }

                                    override fun onSuccess(response: ResponseBody) {
                                        activity.progressDialog!!.dismiss()
                                        Log.v(
                                            "LoginOnemoney",
                                            "Signup Resp Sess received"
                                        )
                                        // On sign-up success the flow moves on to the consent
                                        // details screen through the activity's companion
                                        // launchConsentDetails.
                                        OnemoneyLoginActivity.launchConsentDetails(activity)
                                    }
                                }
                            ) }
                        } else {
                            ConnectionUtils.showNoInternetDialog(activity)
                        }
                    }
                    else -> {
                        activity.runOnUiThread {
                            ErrorDialog(activity, "failure")
                                .showMessage(activity.getString(R.string.please_enter_otp))
                        }
                    }
                }
            }
        } else {
            // Mobile-number stage: an existing user is sent a login OTP by number alone.
            if (activity.isExistingUser) {
                OnemoneyApp.sdkClient
                    .loginUser(activity.mobileNumber!!, object : LoginListener {
                        override fun onError(error: OnemoneyError) {
                            activity.progressDialog!!.dismiss()
                            activity.runOnUiThread {
                                ErrorDialog(
                                    activity,
                                    "failure"
                                ).showMessage(error.message)
                            }
                        }

                        override fun onOtpReference(pOtpReference: String) {
                            activity.progressDialog!!.dismiss()
                            // The reference is kept on the activity because the proceed-stage
                            // verify call reads it; the layout swap and the relabel to proceed are
                            // what route the next click into that stage, and the resend timer
                            // starts on the resend text.
                            activity.otpReference = pOtpReference
                            activity.editMobileLayout!!.visibility = View.GONE
                            activity.otpLayout!!.visibility = View.VISIBLE
                            activity.vuaText!!.text =
                                activity.mobileNumber + "@onemoney"
                            activity.mobileNumberText!!.text = "" + activity.mobileNumber
                            activity.letsGetStartedButton!!.text = activity.getString(R.string.proceed)
                            activity.startResendTimer(activity.resendOtpText!!)
                            activity.runOnUiThread {
                                ErrorDialog(
                                    activity, "success"
                                ).showMessageRes(R.string.otp_sent_successfully)
                            }
                        }
                    })
            } else if (activity.consentChecked) {
                // A new user is registered only when consentChecked is set; the number, the
                // consent flag and an address built from the number and the "@onemoney" suffix go
                // to registerUser.
                if (ConnectionUtils.isNetworkAvailable(activity)) {
                    activity.progressDialog!!.show()
                    OnemoneyApp.sdkClient.registerUser(
                        activity.mobileNumber!!, activity.consentChecked,
                        AppUtils.appendThreeStrings(
                            StringBuilder(), activity.mobileNumber!!,
                            "", "@onemoney"
                        ), object : OtpResponseCallback {
                            override fun onError(error: OnemoneyError) {
                                activity.progressDialog!!.dismiss()
                                activity.runOnUiThread {
                                    ErrorDialog(
                                        activity,
                                        "failure"
                                    ).showMessage(error.message)
                                }
                            }

                            override fun onSuccess(response: ResponseBody) {
                                // This is the same hand-off as on the login path: the reference
                                // from the response is stored for the later sign-up verification,
                                // and the button is relabelled so the next click verifies the
                                // code. The terms checkbox is also hidden, since consent was
                                // required to get here.
                                activity.otpReference = response.otp_reference
                                activity.letsGetStartedButton!!.text = activity.getString(R.string.proceed)
                                activity.progressDialog!!.dismiss()
                                activity.runOnUiThread {
                                    ErrorDialog(
                                        activity,
                                        "success"
                                    ).showMessageRes(R.string.otp_sent_successfully)
                                }
                                activity.termsCheckboxLayout!!.visibility = View.GONE
                                activity.editMobileLayout!!.visibility = View.GONE
                                activity.otpLayout!!.visibility = View.VISIBLE
                                activity.letsGetStartedButton!!.text = activity.getString(R.string.proceed)
                                activity.startResendTimer(activity.resendOtpText!!)
                            }
                        }
                    )
                } else {
                    ConnectionUtils.showNoInternetDialog(activity)
                }
            } else {
                // This branch is reached when the number is not registered and consentChecked is
                // not set, and the user is asked to accept the terms.
                activity.runOnUiThread {
                    ErrorDialog(activity, "failure").showMessage(
                        activity.getString(R.string.please_accept_terms_conditions)
                    )
                }
            }
        }
    }
}
