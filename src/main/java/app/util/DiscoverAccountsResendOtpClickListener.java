/*
 * Asks the SDK again to verify a mobile number when the resend label in the OTP popup is clicked.
 * The click acts only while the label reads resend_otp. It shows the progress dialog and calls
 * sdkClient.verifyIdentifier. On success it clears the OTP field, shows a success message and
 * calls startResendCountdown on the same label. On error it shows the SDK message in a failure
 * dialog.
 */
package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.consent.res.ConsentStringResources;
import app.dialog.ErrorDialog;
import listeners.ConsentResultListener;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import org.jetbrains.annotations.NotNull;

public final class DiscoverAccountsResendOtpClickListener implements View.OnClickListener {
    private final OnemoneyDiscoverAccountsActivity activity;

    private final AppCompatTextView resendView;

    private final AppCompatEditText otpInput;

    private final String mobile;

    public DiscoverAccountsResendOtpClickListener(OnemoneyDiscoverAccountsActivity activity, AppCompatTextView resendView, String mobile, AppCompatEditText otpInput) {
        this.activity = activity;
        this.resendView = resendView;
        this.mobile = mobile;
        this.otpInput = otpInput;
    }

    @Override
    public void onClick(View view) {
        // The label is compared case-insensitively with the localized resend_otp string, so any
        // other label text turns the click into a no-op.
        if (resendView.getText().toString().equalsIgnoreCase(activity.getString(ConsentStringResources.resend_otp))) {
            activity.progressDialog.show();
            OnemoneyApp.sdkClient.verifyIdentifier(mobile, new ConsentResultListener() {
                @Override
                public void onError(@NotNull final OnemoneyError onemoneyError) {
                    activity.progressDialog.dismiss();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ErrorDialog(activity, "failure").showMessage(onemoneyError.getMessage());
                        }
                    });
                }

                @Override
                public void onResult(boolean b) {
                    activity.progressDialog.dismiss();
                    otpInput.setText("");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ErrorDialog(activity, "success").showMessageRes(ConsentStringResources.otp_resent_successfully);
                        }
                    });
                    // Restarts the countdown on the same label that was clicked, after the success
                    // dialog has been posted.
                    activity.startResendCountdown(resendView);
                }
            });
        }
    }
}
