/*
 * Discovers the user's accounts at the selected banks once a bank list arrives, then fills the
 * linked-accounts screen or sends the user back when nothing is found. onFipList builds one
 * mobile-number identifier and asks the SDK client to discover accounts for the shared selected
 * FIP ids. The nested listener writes the discovered, linked and selected collections on the held
 * activity and attaches a new adapter to its list. Failure paths either reuse banks already
 * selected on that activity or show a message and, five seconds later, finish the activity with a
 * not-found result.
 */
package app.util;

import android.view.View;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import app.bank.accounts.LinkedFipAccountsAdapter;
import listeners.DiscoverAccountsListener;
import listeners.FipListCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyBaseActivity;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.input.Identifier;
import com.prilalia.custom.models.output.AccountsResponse;
import com.prilalia.custom.models.output.Fip;
import com.prilalia.custom.models.output.FipList;
import app.dialog.ErrorDialog;
import com.google.gson.Gson;
import app.consent.res.ConsentStringResources;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for the FIP list request; it keeps no state beyond the activity, and all results are
 * written into that activity's public fields.
 */
public final class AccountDiscoveryCallback implements FipListCallback {

    /**
     * Activity whose progress dialog, account lists, views and mobile number every callback here
     * reads or changes.
     */
    public final OnemoneyDiscoverLinkedAccountsActivity activity;

    public AccountDiscoveryCallback(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(@NotNull final OnemoneyError error) {
        // The progress dialog is closed straight away, while the error dialog is built inside
        // runOnUiThread so it is created on the main thread.
        this.activity.progressDialog.dismiss();
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                new ErrorDialog(AccountDiscoveryCallback.this.activity, "failure").showMessage(error.getMessage());
            }
        });
    }

    @Override
    public final void onFipList(FipList fipList) {
        final FipList results = fipList;
        // The whole bank list is serialised with Gson only for this verbose log line.
        Log.v("DiscoverLinkedAccounts", AppUtils.newBuilder("BanksList  ").append(new Gson().toJson(results)).toString());
        // Discovery is keyed on one identifier: the activity's mobile number, marked as a strong
        // identifier of mobile type.
        Identifier idendifier = new Identifier();
        idendifier.setCategory("STRONG");
        idendifier.setType("MOBILE");
        idendifier.setValue(this.activity.mobileNumber);
        ArrayList<Identifier> idendifiers = new ArrayList<>();
        idendifiers.add(idendifier);
        // The captured results stay in scope so the success handler can match discovered accounts
        // against the banks in this list.
        OnemoneyApp.sdkClient.discoverMultipleAccounts(idendifiers, OnemoneyBaseActivity.fipIds, new DiscoverAccountsListener() {

            @Override
            public final void onSuccess(@NotNull AccountsResponse accountsData) {
                AccountsResponse accounts = accountsData;
                final OnemoneyDiscoverLinkedAccountsActivity activity = AccountDiscoveryCallback.this.activity;
                Log.v("DiscoverLinkedAccounts", AppUtils.newBuilder("Discover Accounts  ").append(new Gson().toJson(accounts)).toString());
                activity.discoveredAccounts = accounts.getAccounts();
                // selectedAccounts is rebuilt from scratch for every response, so banks from an
                // earlier response do not linger.
                activity.selectedAccounts.clear();
                // linkedAccounts is appended to rather than replaced, so accounts from earlier
                // discoveries on the same activity stay in it and count toward the size check
                // below.
                activity.linkedAccounts.addAll(activity.discoveredAccounts);
                if (activity.linkedAccounts.size() > 0) {
                    // Keeps each bank from the list whose id matches a selected FIP id and owns at
                    // least one linked account, comparing ids without case; with banks A and B,
                    // selected ids {a} and two linked accounts at A, selectedAccounts ends as [A].
                    Iterator it = results.getFips().iterator();
                    while (it.hasNext()) {
                        Fip fipsFrom = (Fip) it.next();
                        Iterator it2 = OnemoneyBaseActivity.fipIds.iterator();
                        while (it2.hasNext()) {
                            String fipIds = (String) it2.next();
                            if (fipsFrom.getFipID().equalsIgnoreCase(fipIds)) {
                                Iterator it3 = activity.linkedAccounts.iterator();
                                while (it3.hasNext()) {
                                    AccountParams account = (AccountParams) it3.next();
                                    // The contains check stops a bank from being added once per
                                    // account, so two accounts at the same bank still add it only
                                    // once.
                                    if (account.getData().getFipId().equalsIgnoreCase(fipIds) && !activity.selectedAccounts.contains(fipsFrom)) {
                                        activity.selectedAccounts.add(fipsFrom);
                                    }
                                }
                            }
                        }
                    }
                    activity.progressDialog.dismiss();
                    Log.v("DiscoverLinkedAccounts", "Discover Accounts Size " + activity.selectedAccounts.size());
                    // A new adapter is built on each success from the lists just filled, together
                    // with the mobile number and multi-account flag.
                    activity.discoverAdapter = new LinkedFipAccountsAdapter(activity, activity.linkedAccounts, activity.selectedAccounts, activity.mobileNumber, activity.multiAccount);
                    activity.fipAccountList.setAdapter(activity.discoverAdapter);
                    return;
                }
                // Reached when linkedAccounts is empty: the message is shown first and the screen
                // closes after a delay so the user can read it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        new ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.sorry_wearenot_foundanyaccounts_redirecting_tohostapp));

                        // The Handler is created inside the UI runnable, so the delayed close also
                        // runs on the main thread, 5000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                activity.progressDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("accounts_not_found", "Accounts Not Found");
                                // -1 equals Activity.RESULT_OK, so the caller gets a success code
                                // and only the accounts_not_found extra marks that nothing was
                                // found.
                                activity.setResult(-1, intent);
                                activity.finish();
                            }
                        }, 5000L);
                    }
                });
            }

            @Override
            public final void onError(@NotNull final OnemoneyError error) {
                final OnemoneyDiscoverLinkedAccountsActivity activity = AccountDiscoveryCallback.this.activity;
                // The discovery error is not shown when banks were already selected from an
                // earlier response; the list is rebuilt from the existing lists instead.
                if (activity.selectedAccounts.size() > 0) {
                    activity.progressDialog.dismiss();
                    activity.discoverAdapter = new LinkedFipAccountsAdapter(activity, activity.linkedAccounts, activity.selectedAccounts, activity.mobileNumber, activity.multiAccount);
                    activity.fipAccountList.setAdapter(activity.discoverAdapter);
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ErrorDialog errorDialog = new ErrorDialog(activity, "failure");
                        errorDialog.showMessage(error.getMessage());
                        // The list and bottom bar are hidden
                        // and the no-accounts layout is shown.
                        activity.fipAccountList.setVisibility(View.GONE);
                        activity.bottomLayout.setVisibility(View.GONE);
                        activity.noAccountsLayout.setVisibility(View.VISIBLE);
                        // The number is appended after the localized message with a +91 country
                        // prefix.
                        activity.resendOtpText.setText(activity.getString(ConsentStringResources.no_accounts_found_for_this_number) + " +91 " + activity.mobileNumber);
                        // Same 5000 ms delayed close as the success path, with the same result
                        // code and extra.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                activity.progressDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("accounts_not_found", "Accounts Not Found");
                                activity.setResult(-1, intent);
                                activity.finish();
                            }
                        }, 5000L);
                    }
                });
            }
        });
    }
}
