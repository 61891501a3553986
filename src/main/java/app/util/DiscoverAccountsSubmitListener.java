package app.util;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.ConsentResultListener;
import app.consent.res.ConsentStringResources;
import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.custom.OnemoneyError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Submits the OTP typed into inputText for mobileNumber. When the link is verified, it closes the
 * OTP popup and opens the linked accounts screen.
 */
public final class DiscoverAccountsSubmitListener implements android.view.View.OnClickListener {
    public final OnemoneyDiscoverAccountsActivity activity;
    public final String mobileNumber;
    public final AppCompatEditText inputText;

    public final List accounts;

    public DiscoverAccountsSubmitListener(OnemoneyDiscoverAccountsActivity activity, AppCompatEditText inputText, String mobileNumber, List accounts) {
        this.activity = activity;
        this.inputText = inputText;
        this.mobileNumber = mobileNumber;
        this.accounts = accounts;
    }

    @Override
    public final void onClick(View view) {
        String otp = this.inputText.getText().toString();
        // Only 4 to 9 characters inclusive are sent. Shorter or longer input is ignored without
        // any message.
        if (otp.length() >= 4 && otp.length() <= 9){
            if (ConnectionUtils.isNetworkAvailable(activity)) {
                // Shown before the async call, and both callbacks dismiss it first.
                activity.progressDialog.show();

                OnemoneyApp.sdkClient.verifyOtpToLinkAccount(mobileNumber,otp,new ConsentResultListener() {

                    @Override
                    public void onError(@NotNull OnemoneyError errors) {
                        activity.progressDialog.dismiss();
                        new ErrorDialog(activity,"failure").showMessage(errors.getMessage()) ;

                    }

                    @Override
                    public void onResult(boolean linkStatus) {

                        activity.progressDialog.dismiss();
                        Log.v("OnemoneyDiscoverAccounts","Selected Accounts "+accounts.size()+" STattus "+linkStatus);
                        // A false status is a rejected OTP, so the OTP popup stays open for
                        // another try.
                        if (linkStatus){
                            activity.otpPopup.dismiss();
                            activity.navigateToLinkedAccounts();
                        } else {
                            new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.invalid_otp_please_try_again));
                        }



                    }
                });


            } else {
                ConnectionUtils.showNoInternetDialog(activity);
            }

        }
    }
}
