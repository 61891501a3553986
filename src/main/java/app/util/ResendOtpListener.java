/*
 * Resends the linking OTP for the given accounts on the discovered-accounts screen and restarts
 * its resend countdown. On success it stores any returned reference number, shows a success
 * message on the main thread, clears the OTP field and restarts the countdown; on error it only
 * closes the progress dialog.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import listeners.AuthSessionCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.custom.models.output.AuthSessionParams;
import app.dialog.ErrorDialog;
import app.consent.res.ConsentStringResources;

import java.util.List;

public final class ResendOtpListener implements View.OnClickListener {

    public final OnemoneyDiscoverAccountsActivity activity;
    public final List accounts;
    public final AppCompatEditText editText;
    public final AppCompatTextView textView;

    public ResendOtpListener(OnemoneyDiscoverAccountsActivity activity, List accounts, AppCompatEditText appCompatEditText, AppCompatTextView view) {
        this.activity = activity;
        this.accounts = accounts;
        this.editText = appCompatEditText;
        this.textView = view;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(this.accounts, new AuthSessionCallback() {
            @Override
            public final void onSuccess(AuthSessionParams params) {
                // A null response skips only the reference update; the message, field reset and
                // countdown still run.
                if (params != null) {
                    Log.v("OnemoneyDiscoverAccounts", AppUtils.newBuilder("Response  Reference  ").append(params.getRefNumber()).toString());
                    ResendOtpListener.this.activity.refNumber = params.getRefNumber();
                }
                // Only the dialog is posted through runOnUiThread; the field reset, countdown and
                // dismiss below run directly in the callback.
                ResendOtpListener.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        new ErrorDialog(ResendOtpListener.this.activity, "success").showMessageRes(ConsentStringResources.otp_resent_successfully);
                    }
                });
                ResendOtpListener.this.editText.setText("");
                // The countdown writes into the text view passed at construction.
                ResendOtpListener.this.activity.startResendCountdown(ResendOtpListener.this.textView);
                ResendOtpListener.this.activity.progressDialog.dismiss();
            }

            @Override
            public final void onError() {
                ResendOtpListener.this.activity.progressDialog.dismiss();
            }
        });
    }
}
