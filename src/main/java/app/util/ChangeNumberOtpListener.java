/*
 * Verifies the OTP sent to a new mobile number and, on success, restarts account discovery for
 * that number. The click shows the activity's progress dialog and sends the entered code with the
 * number to the SDK client. The listener then either shows the error or clears the old discovered
 * accounts, the entry field and the popup before calling discoverAccounts with the new number.
 */
package app.util;

import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.OtpVerifyListener;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.custom.OnemoneyError;
import app.dialog.ErrorDialog;
import app.consent.res.ConsentStringResources;

import org.jetbrains.annotations.NotNull;

public final class ChangeNumberOtpListener implements View.OnClickListener {

    public final OnemoneyDiscoverAccountsActivity activity;
    public final AppCompatEditText editText;
    public final String mobileNumber;

    public ChangeNumberOtpListener(OnemoneyDiscoverAccountsActivity activity, AppCompatEditText appCompatEditText, String mobileNumber) {
        this.activity = activity;
        this.editText = appCompatEditText;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        String otpValue = this.editText.getText().toString();
        // Together the two checks pass only a code of exactly six characters: five characters pass
        // the first check but fail the second, and seven fail the second too, so nothing is sent.
        if (otpValue.length() >= 5) {
            Log.v("ChangeNumber", "Change OTP entered");
            if (otpValue.length() == 6) {
                // The text is read again from the field and turned into a String by concatenation;
                // it holds the same text as otpValue.
                OnemoneyApp.sdkClient.verifyOtpIdentifier("" + this.editText.getText(), this.mobileNumber, new OtpVerifyListener() {

                    @Override
                    public final void onError(@NotNull final OnemoneyError error) {
                        ChangeNumberOtpListener.this.activity.progressDialog.dismiss();
                        ChangeNumberOtpListener.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                new ErrorDialog(ChangeNumberOtpListener.this.activity, "failure").showMessage(error.getMessage());
                            }
                        });
                    }

                    @Override
                    public final void onSuccess() {
                        ChangeNumberOtpListener.this.activity.progressDialog.dismiss();
                        // Both the progress dialog and the OTP popup are closed before the screen
                        // is refreshed.
                        ChangeNumberOtpListener.this.activity.progressPopup.dismiss();
                        // The previous number's discovered accounts are dropped so the new
                        // discovery starts from an empty list.
                        ChangeNumberOtpListener.this.activity.discoveredAccounts.clear();
                        ChangeNumberOtpListener.this.editText.setText("");
                        // The heading shows the localized label followed by the new number in a
                        // colored font tag, rendered through Html.fromHtml.
                        ChangeNumberOtpListener.this.activity.discoverForText.setText(Html.fromHtml(ChangeNumberOtpListener.this.activity.getString(ConsentStringResources.accounts_are_discovered_for_mobile_no)
                                + "<font color=\"#F26F67\" >" + ChangeNumberOtpListener.this.mobileNumber + "</font>"));
                        // Discovery runs last, after the field and heading already reflect the new
                        // number.
                        ChangeNumberOtpListener.this.activity.discoverAccounts(ChangeNumberOtpListener.this.mobileNumber);
                    }
                });
            }
        }
    }
}
