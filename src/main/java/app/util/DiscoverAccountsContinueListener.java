/*
 * Handles Continue on the discovered-accounts screen, splitting on whether more than one FIP is in
 * use or multi-account mode is on. In that case it only checks the shared selection and linked
 * lists and either navigates on or shows an error. Otherwise it collects each shared discovered
 * account whose FIP matches one of the activity's matched FIPs, asks the SDK client to send a
 * linking OTP for them and opens the OTP dialog with the bank logo and returned reference number.
 */
package app.util;

import android.util.Log;
import android.view.View;

import listeners.AuthSessionCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.output.AuthSessionParams;
import com.prilalia.custom.models.output.Fip;
import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;
import com.google.gson.Gson;
import app.consent.res.ConsentStringResources;

import java.util.ArrayList;
import java.util.Iterator;

public final class DiscoverAccountsContinueListener implements View.OnClickListener {

    public final OnemoneyDiscoverAccountsActivity activity;

    public DiscoverAccountsContinueListener(OnemoneyDiscoverAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With a single FIP and multi-account off, the else branch links accounts directly instead
        // of navigating.
        if (OnemoneyApp.fipIds.size() > 1 || this.activity.multiAccount) {
            if (this.activity.selectedFipIds.size() > 0) {
                // navigateToLinkedAccounts() runs only when at least one FIP is selected and
                // OnemoneyApp.linkedAccounts is empty. Every other case shows an error dialog.
                if (OnemoneyApp.linkedAccounts.size() > 0) {
                    new ErrorDialog(this.activity, "failure").showMessage(this.activity.getString(ConsentStringResources.please_link_selected_account));
                } else {
                    this.activity.navigateToLinkedAccounts();
                }
            } else {
                new ErrorDialog(this.activity, "failure").showMessage(this.activity.getString(ConsentStringResources.please_link_account));
            }
        } else {
            // The activity's linkedAccounts list is rebuilt on each click, so repeated clicks do
            // not duplicate accounts.
            this.activity.progressDialog.show();
            this.activity.linkedAccounts.clear();
            Fip matchedFip = null;
            if (OnemoneyApp.discoveredAccounts.size() > 0) {
                // Compares each discovered account's FIP id with each matched FIP ignoring case;
                // with discovered accounts at banks X and Y and matched FIPs [X], only the X
                // account is added.
                for (AccountDiscover discoverAccount : OnemoneyApp.discoveredAccounts) {
                    Iterator it = this.activity.matchedFips.iterator();
                    while (it.hasNext()) {
                        Fip fip = (Fip) it.next();
                        if (fip.getFipID().equalsIgnoreCase(discoverAccount.getAccount().getData().getFipId())) {
                            Log.v("OnemoneyDiscoverAccounts", AppUtils.newBuilder("Select accounts for FIPID  ").append(new Gson().toJson(discoverAccount)).toString());
                            Log.v("OnemoneyDiscoverAccounts", "Select accounts for FIPID  " + discoverAccount.getAccount().getData().getFipId());
                            this.activity.linkedAccounts.add(discoverAccount.getAccount());
                            // When several FIPs match, the last matched one is kept and supplies
                            // the logo for the OTP dialog.
                            matchedFip = fip;
                        }
                    }
                }
            }
            if (this.activity.linkedAccounts.size() > 0) {
                // The OTP request is sent only with a network connection; without one the progress
                // dialog is closed and the no-internet dialog is shown.
                if (ConnectionUtils.isNetworkAvailable(this.activity)) {
                    // Copied into a final local so the anonymous callback can read it.
                    final Fip selectedFip = matchedFip;
                    OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(this.activity.linkedAccounts, new AuthSessionCallback() {
                        @Override
                        public final void onSuccess(AuthSessionParams params) {
                            Log.v("OnemoneyDiscoverAccounts", AppUtils.newBuilder("Response  Reference  ").append(params.getRefNumber()).toString());
                            // The reference number is stored on the activity and then passed to
                            // the OTP dialog together with the accounts and the mobile number.
                            DiscoverAccountsContinueListener.this.activity.refNumber = params.getRefNumber();
                            DiscoverAccountsContinueListener.this.activity.progressDialog.dismiss();
                            OnemoneyDiscoverAccountsActivity discoverActivity = DiscoverAccountsContinueListener.this.activity;
                            ArrayList accounts = discoverActivity.linkedAccounts;
                            String mobileNumber = discoverActivity.mobileNumber;
                            selectedFip.getFipName();
                            discoverActivity.showOtpDialog(accounts, mobileNumber, selectedFip.getLogoUrl(), DiscoverAccountsContinueListener.this.activity.refNumber);
                        }

                        @Override
                        public final void onError() {
                            DiscoverAccountsContinueListener.this.activity.progressDialog.dismiss();
                        }
                    });
                } else {
                    this.activity.progressDialog.dismiss();
                    ConnectionUtils.showNoInternetDialog(this.activity);
                }
            } else {
                // No discovered account matched a FIP, so there is nothing to link.
                this.activity.progressDialog.dismiss();
                new ErrorDialog(this.activity, "failure").showMessage(this.activity.getString(ConsentStringResources.please_select_account));
            }
        }
    }
}
