/*
 * Requests an OTP for linking the given accounts when its view is clicked, then resets the OTP
 * entry and restarts the countdown on success. The progress dialog opened on click is closed in
 * both callback branches. On success the returned reference number is stored in the activity's
 * refNumber field.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import listeners.AuthSessionCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.models.output.AuthSessionParams;

import java.util.List;

public final class ConsentRequestClickListener implements View.OnClickListener {

    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    /**
     * Raw list of accounts handed unchanged to the SDK's bulk OTP request.
     */
    public final List accounts;
    public final AppCompatEditText editText;
    public final AppCompatTextView textView;

    public ConsentRequestClickListener(OnemoneyDiscoverLinkedAccountsActivity activity, List accounts, AppCompatEditText appCompatEditText, AppCompatTextView view) {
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
                // A null response still resets the field and starts the timer; only the reference
                // update is skipped, so refNumber keeps its previous value.
                if (params != null) {
                    Log.v("DiscoverLinkedAccounts", AppUtils.newBuilder("Response  Reference  ").append(params.getRefNumber()).toString());
                    ConsentRequestClickListener.this.activity.refNumber = params.getRefNumber();
                }
                ConsentRequestClickListener.this.editText.setText("");
                // The timer is driven by the activity and writes into the text view given at
                // construction.
                ConsentRequestClickListener.this.activity.startOtpTimer(ConsentRequestClickListener.this.textView);
                ConsentRequestClickListener.this.activity.progressDialog.dismiss();
            }

            @Override
            public final void onError() {
                ConsentRequestClickListener.this.activity.progressDialog.dismiss();
            }
        });
    }
}
