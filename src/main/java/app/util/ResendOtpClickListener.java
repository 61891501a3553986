package app.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import listeners.ConsentResultListener;
import app.consent.res.ConsentStringResources;
import app.dialog.ErrorDialog;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import org.jetbrains.annotations.NotNull;

/**
 * Asks for a new OTP for mobileNumber when the resend label is tapped, then clears the OTP field
 * and restarts the countdown.
 */
public final class ResendOtpClickListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final String mobileNumber;
    public final AppCompatTextView view;

    public final AppCompatEditText text;

    public ResendOtpClickListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatTextView view, String mobileNumber,AppCompatEditText text) {
        this.activity = activity;
        this.view = view;
        this.mobileNumber = mobileNumber;
        this.text=text;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while the label reads the resend_otp text, compared case-insensitively. Any
        // other label text makes the tap do nothing.
        if (this.view.getText().toString().equalsIgnoreCase(activity.getString(ConsentStringResources.resend_otp))) {
            activity.progressDialog.show();
                OnemoneyApp.sdkClient.verifyIdentifier(mobileNumber, new ConsentResultListener() {


                    @Override
                    public void onError(@NotNull OnemoneyError error) {
                        activity.progressDialog.dismiss();

                        activity.runOnUiThread(new java.lang.Runnable() {
                            @Override
                            public final void run() {
                                new ErrorDialog(activity,"failure").showMessage(error.getMessage()) ;

                            }
                        });


                    }


                    @Override
                    public void onResult(boolean status) {
                        activity.progressDialog.dismiss();
                        // The field is emptied before the success dialog and timer, so the old
                        // code is not left in it.
                        text.setText("");
                        activity.runOnUiThread(new java.lang.Runnable() {
                            @Override
                            public final void run() {
                                new ErrorDialog(activity,"success").showMessageRes(ConsentStringResources.otp_resent_successfully) ;

                            }
                        });

                        // Passes the label field, not the tapped view that the onClick parameter
                        // shadows.
                        activity.startOtpTimer(ResendOtpClickListener.this.view);


                    }


                });
        }
    }
}
