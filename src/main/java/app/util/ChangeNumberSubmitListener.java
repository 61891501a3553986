package app.util;

import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.OtpVerifyListener;
import app.consent.res.ConsentStringResources;
import app.dialog.ErrorDialog;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import org.jetbrains.annotations.NotNull;

/**
 * Verifies the OTP sent for a changed mobile number and, on success, rediscovers accounts for that
 * number.
 */
public final class ChangeNumberSubmitListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final String mobileNumber;
    public final AppCompatEditText text;

    public ChangeNumberSubmitListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatEditText text, String mobileNumber) {
        this.activity = activity;
        this.text = text;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        String changeOtp = this.text.getText().toString();
        // Five or more characters are logged, but only exactly six are sent for verification.
        if (changeOtp.length() >= 5) {
            Log.v("ChangeNumber", "Change OTP  :: entered");
            if (changeOtp.length() == 6) {

                OnemoneyApp.sdkClient.verifyOtpIdentifier(this.text.getText()+"",this.mobileNumber,new OtpVerifyListener() {

                    @Override
                    public void onSuccess() {
                        activity.progressDialog.dismiss();
                        activity.accountsPopupWindow.dismiss();
                        // Both lists are emptied first so accounts found for the previous number
                        // do not mix with the new discovery.
                        activity.discoveredAccounts.clear();
                        activity.linkedAccounts.clear();
                        text.setText("");
                        // The new number is appended inside a font tag so it shows in the
                        // highlight colour after the label text.
                        activity.accountsDiscoverForText.setText(Html.fromHtml(activity.getString(ConsentStringResources.accounts_are_discovered_for_mobile_no) + "<font color=\"#F26F67\" >" + mobileNumber + "</font>"));
                        OnemoneyDiscoverLinkedAccountsActivity.setMobileNumberAndDiscover(activity, mobileNumber);
                    }

                    @Override
                    public void onError(@NotNull OnemoneyError errors) {
                        activity.progressDialog.dismiss();

                        activity.runOnUiThread(new java.lang.Runnable() {
                            @Override
                            public final void run() {
                                new ErrorDialog(activity, "failure").showMessage(errors.getMessage());

                            }
                        });


                    }
                });
            }
        }
    }
}
