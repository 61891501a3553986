/*
 * Submit handler of the linked-accounts discovery activity that reads app-wide lists in
 * OnemoneyApp to choose between sending a link OTP and opening consent details. In multi-FIP or
 * multi-account mode it collects entries of OnemoneyApp.selectedAccounts whose FIP is among the
 * activity's selectedAccounts. Otherwise it walks OnemoneyApp.linkedAccounts and collects
 * discovered accounts of the selected FIPs for each account lacking a link reference. Collected
 * accounts go to sdkClient.sendOtpToLinkBulkAccounts. A successful reply stores the reference
 * number and opens the activity's OTP dialog with the pending accounts, the mobile number and the
 * matching FIP's logo.
 */
package app.util;

import android.util.Log;
import android.view.View;

import app.consent.res.ConsentStringResources;
import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;
import listeners.AuthSessionCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.AuthSessionParams;
import com.prilalia.custom.models.output.Fip;
import com.google.gson.Gson;

public final class LinkedAccountsSubmitListener implements View.OnClickListener {
    private final OnemoneyDiscoverLinkedAccountsActivity activity;

    public LinkedAccountsSubmitListener(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tracks the FIP of the last matching account; its logo URL is passed to the OTP dialog
        // after a successful request.
        Fip fip = null;
        // The multi branch is taken when more than one FIP id is held app-wide or the activity
        // allows several accounts.
        if (OnemoneyApp.fipIds.size() > 1 || activity.multiAccount) {
            Log.v("DiscoverLinkedAccounts", "Selected Accounts " + OnemoneyApp.discoveredAccounts.size());
            Log.v("DiscoverLinkedAccounts", "Selected Accounts " + OnemoneyApp.linkedAccounts.size());
            Log.v("DiscoverLinkedAccounts", "Selected UnLinked Accounts " + OnemoneyApp.accounts.size());
            // A non-empty OnemoneyApp.accounts list leads to a bulk link request. Otherwise
            // non-empty selectedAccounts open consent details, and an empty one shows the
            // select-linked-accounts error.
            if (OnemoneyApp.accounts.size() > 0) {
                // Connectivity is checked before building the list and again before sending the
                // request below.
                if (!ConnectionUtils.isNetworkAvailable(activity)) {
                    activity.progressDialog.dismiss();
                    ConnectionUtils.showNoInternetDialog(activity);
                    return;
                }
                activity.pendingAccounts.clear();
                // Each selected account is added once per FIP in activity.selectedAccounts whose
                // id matches its FIP id, ignoring case. Example: accounts X for FIP A and Y for
                // FIP B, with selected FIPs [A], give pendingAccounts [X] and fip A.
                for (AccountParams account : OnemoneyApp.selectedAccounts) {
                    for (Fip fip2 : activity.selectedAccounts) {
                        if (fip2.getFipID().equalsIgnoreCase(account.getData().getFipId())) {
                            Log.v("DiscoverLinkedAccounts", "Select accounts for FIPID  " + new Gson().toJson(account));
                            Log.v("DiscoverLinkedAccounts", "Select accounts for FIPID  " + account.getData().getFipId());
                            activity.pendingAccounts.add(account);
                            fip = fip2;
                        }
                    }
                }
                if (activity.pendingAccounts.size() > 0) {
                    if (ConnectionUtils.isNetworkAvailable(activity)) {
                        activity.progressDialog.show();
                        // A final copy is needed so the anonymous callback can read the chosen
                        // FIP.
                        final Fip fip3 = fip;
                        OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(activity.pendingAccounts, new AuthSessionCallback() {
                            @Override
                            public void onSuccess(AuthSessionParams params) {
                                // A null result shows the multiple-FIP error instead of the OTP
                                // dialog; the progress dialog is dismissed in both cases.
                                if (params != null) {
                                    Log.v("DiscoverLinkedAccounts", "Response  Reference  " + params.getRefNumber());
                                    activity.refNumber = params.getRefNumber();
                                    fip3.getFipName();
                                    activity.showOtpDialog(activity.pendingAccounts, activity.mobileNumber, fip3.getLogoUrl(), activity.refNumber, 0);
                                } else
                                    new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.multiple_fip_accounts_not_aloed));
                                activity.progressDialog.dismiss();
                            }

                            @Override
                            public void onError() {
                                activity.progressDialog.dismiss();
                            }
                        });
                    } else {
                        activity.progressDialog.dismiss();
                        ConnectionUtils.showNoInternetDialog(activity);
                    }
                } else {
                    activity.progressDialog.dismiss();
                    new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.please_select_account));
                }
            } else if (OnemoneyApp.selectedAccounts.size() > 0) {
                OnemoneyDiscoverLinkedAccountsActivity.launchConsentDetails(activity);
            } else {
                new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.please_select_atleast_linked_accounts_only));

            }
        } else {
            // In the single branch each linked account is handled in turn, so the chosen outcome
            // can happen once per linked account.
            for (AccountParams account : OnemoneyApp.linkedAccounts) {
                final Fip fip3;
                // An account that already carries a link reference number opens consent details
                // directly.
                if (account.getData().getLinkRefNumber() != null)
                    OnemoneyDiscoverLinkedAccountsActivity.launchConsentDetails(activity);
                else {
                    activity.pendingAccounts.clear();
                    // Rebuilds pendingAccounts from discovered accounts whose FIP id matches a
                    // selected FIP, ignoring case. fip keeps the last match and is not reset
                    // between linked accounts.
                    for (AccountDiscover accounts : OnemoneyApp.discoveredAccounts) {
                        for (Fip fips : activity.selectedAccounts) {
                            if (fips.getFipID().equalsIgnoreCase(accounts.getAccount().getData().getFipId())) {
                                Log.v("DiscoverLinkedAccounts", "Select accounts for FIPID  " + new Gson().toJson(accounts));
                                Log.v("DiscoverLinkedAccounts", "Select accounts for FIPID  " + accounts.getAccount().getData().getFipId());
                                activity.pendingAccounts.add(accounts.getAccount());
                                fip = fips;
                            }
                        }
                    }
                    // Copied into a final local so the callback below can read it.
                    fip3 = fip;
                    if (activity.pendingAccounts.size() > 0) {
                        if (ConnectionUtils.isNetworkAvailable(activity)) {
                            activity.progressDialog.show();
                            OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(activity.pendingAccounts, new AuthSessionCallback() {
                                @Override
                                public void onSuccess(AuthSessionParams params) {
                                    Log.v("DiscoverLinkedAccounts", "Response  Reference  " + params.getRefNumber());
                                    activity.refNumber = params.getRefNumber();
                                    activity.progressDialog.dismiss();
                                    fip3.getFipName();
                                    activity.showOtpDialog(activity.pendingAccounts, activity.mobileNumber, fip3.getLogoUrl(), activity.refNumber, 0);
                                }

                                @Override
                                public void onError() {
                                    activity.progressDialog.dismiss();
                                }
                            });
                            // The loop moves on without waiting for the request, so every linked
                            // account lacking a link reference sends its own request built from
                            // the shared pendingAccounts.
                            continue;
                        } else {
                            activity.progressDialog.dismiss();
                            ConnectionUtils.showNoInternetDialog(activity);
                        }
                        continue;
                    } else {
                        // With no matching discovered account, the error dialog appears for this
                        // linked account and the loop continues with the next one.
                        activity.progressDialog.dismiss();
                        new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.please_select_account));
                    }
                }
            }
        }
    }
}
