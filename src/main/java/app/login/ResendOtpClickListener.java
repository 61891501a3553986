/*
 * Handles taps on the resend-OTP text on the login screen. A tap asks the SDK client for a new
 * OTP, using login for existing users and registration otherwise. Both callbacks store the new OTP
 * reference, clear the PIN field, restart the resend timer and show a result dialog on the UI
 * thread.
 */
package app.login;

import android.view.View;

import listeners.LoginListener;
import listeners.OtpResponseCallback;
import app.onemoney.client.OnemoneyClient;
import app.consent.res.ConsentStringResources;
import app.dialog.ErrorDialog;
import app.util.AppUtils;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ResendOtpClickListener implements View.OnClickListener {

    public final OnemoneyLoginActivity activity;


    public ResendOtpClickListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Acts only while the view's text equals the resend_otp string, ignoring case. Any other
        // text, such as timer text, makes the tap do nothing.
        if (this.activity.getResendOtpText().getText().toString().equalsIgnoreCase(activity.getString(ConsentStringResources.resend_otp))) {
            if (this.activity.isExistingUser()) {
                // The progress dialog is shown before the request, and every callback path below
                // dismisses it.
                this.activity.getProgressDialog().show();
                OnemoneyClient sdkClient = OnemoneyApp.sdkClient;
                // Uses the activity's mobileNumber field, which holds whatever was last stored
                // there.
                sdkClient.loginUser(this.activity.mobileNumber, new LoginListener() {
                    @Override
                    public void onOtpReference(String otpReference) {
                        // In this login path the progress dialog closes first, before the
                        // reference is saved.
                        activity.getProgressDialog().dismiss();
                        activity.setOtpReference(otpReference);
                        // The success dialog is posted through runOnUiThread, while the other
                        // updates in this callback run directly.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new ErrorDialog(activity, "success").showMessageRes(ConsentStringResources.otp_resent_successfully);
                            }
                        });
                        // Clears the previously typed PIN, then restarts the countdown on the same
                        // resend view that was tapped.
                        activity.getPinField().setText("");
                        activity.startResendTimer(activity.getResendOtpText());
                    }

                    @Override
                    public void onError(@NotNull OnemoneyError error) {
                        activity.getProgressDialog().dismiss();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the error's own message text in a failure dialog.
                                new ErrorDialog(activity, "failure").showMessage(error.getMessage());
                            }
                        });
                    }
                });
            } else {
                this.activity.getProgressDialog().show();
                OnemoneyClient sdkClient = OnemoneyApp.sdkClient;
                // Registration also sends the consent flag and a handle made of the mobile number,
                // an empty string and a fixed suffix, in that order.
                sdkClient.registerUser(this.activity.mobileNumber,
                        activity.getConsentChecked(), AppUtils.appendThreeStrings(new StringBuilder(), this.activity.mobileNumber, "", "@samplepay"),
                        new OtpResponseCallback() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                activity.setOtpReference(responseBody.getOtp_reference());
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new ErrorDialog(activity, "success").showMessageRes(ConsentStringResources.otp_resent_successfully);
                                    }
                                });
                                activity.getPinField().setText("");
                                activity.startResendTimer(activity.getResendOtpText());
                                // Unlike the login path, this path dismisses the progress dialog
                                // last, after the timer has started.
                                activity.getProgressDialog().dismiss();
                            }

                            @Override
                            public void onError(OnemoneyError exception) {
                                activity.getProgressDialog().dismiss();
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new ErrorDialog(activity, "failure").showMessage(exception.getMessage());
                                    }
                                });

                            }
                        }
                );
            }
        }
    }
}
