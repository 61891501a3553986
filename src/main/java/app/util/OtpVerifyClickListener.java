/*
 * Verifies the OTP for linking accounts when its view is clicked and decides what follows from the
 * result. After length and network checks, the code and mobile number go to the SDK client. A
 * verified result closes the OTP popup, clears all shared account lists and then, by mode, either
 * restarts the current screen or fills the shared selection and opens consent details. A false
 * result or an error shows a message, and each callback path closes the progress dialog.
 */
package app.util;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.ConsentResultListener;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;
import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;
import app.consent.res.ConsentStringResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OtpVerifyClickListener implements View.OnClickListener {

    public final List accounts;
    public final OnemoneyDiscoverLinkedAccountsActivity activity;
    public final AppCompatEditText editText;
    public final String mobileNumber;
    /**
     * Mode 1 restarts this activity after verification; any other value opens consent details.
     */
    public final int mode;

    public OtpVerifyClickListener(OnemoneyDiscoverLinkedAccountsActivity activity, AppCompatEditText appCompatEditText, String mobileNumber, List accounts, int mode) {
        this.activity = activity;
        this.editText = appCompatEditText;
        this.mobileNumber = mobileNumber;
        this.accounts = accounts;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        String otp = this.editText.getText().toString();
        // Codes of 4 to 9 characters are sent; a 3-character or 10-character entry is ignored
        // without any message.
        if (otp.length() >= 4 && otp.length() <= 9) {
            // Without a network the no-internet dialog appears and the progress dialog is never
            // opened.
            if (ConnectionUtils.isNetworkAvailable(this.activity)) {
                this.activity.progressDialog.show();
                OnemoneyApp.sdkClient.verifyOtpToLinkAccount(this.mobileNumber, otp, new ConsentResultListener() {
                    @Override
                    public final void onError(@NotNull OnemoneyError error) {
                        OtpVerifyClickListener.this.activity.progressDialog.dismiss();
                        new ErrorDialog(OtpVerifyClickListener.this.activity, "failure").showMessage(error.getMessage());
                    }

                    @Override
                    public final void onResult(boolean verified) {
                        OnemoneyDiscoverLinkedAccountsActivity activity = OtpVerifyClickListener.this.activity;
                        activity.progressDialog.dismiss();
                        // Logs how many accounts were passed in and whether verification
                        // succeeded.
                        Log.v("DiscoverLinkedAccounts", "Selected Accounts " + OtpVerifyClickListener.this.accounts.size() + " STattus " + verified);
                        if (verified) {
                            activity.otpPopupWindow.dismiss();
                            // All four shared account lists (selected, linked, discovered and all accounts) are emptied on success, before either
                            // branch below runs.
                            OnemoneyApp.selectedAccounts.clear();
                            OnemoneyApp.linkedAccounts.clear();
                            OnemoneyApp.discoveredAccounts.clear();
                            OnemoneyApp.accounts.clear();
                            if (OtpVerifyClickListener.this.mode == 1) {
                                // Restart this screen without transition animations
                                activity.finish();
                                // Passing 0, 0 around both finish and startActivity suppresses the
                                // exit and enter animations; the same intent relaunches the screen
                                // with its original extras.
                                activity.overridePendingTransition(0, 0);
                                activity.startActivity(activity.getIntent());
                                activity.overridePendingTransition(0, 0);
                            } else {
                                // The accounts passed to this listener are copied into the shared
                                // selection before the static launch helper is called.
                                OnemoneyApp.selectedAccounts.addAll(OtpVerifyClickListener.this.accounts);
                                OnemoneyApp.selectedAccounts.addAll(OnemoneyApp.linkedAccounts);
                                OnemoneyDiscoverLinkedAccountsActivity.launchConsentDetails(activity);
                            }
                        } else {
                            // A false result leaves the OTP popup open and the shared lists
                            // untouched.
                            new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.invalid_otp_please_try_again));
                        }
                    }
                });
            } else {
                ConnectionUtils.showNoInternetDialog(this.activity);
            }
        }
    }
}
