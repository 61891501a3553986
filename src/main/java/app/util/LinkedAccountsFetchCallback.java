/*
 * Runs after the FIP list arrives on the linked-accounts discovery activity. It fetches the
 * accounts already linked and rebuilds the activity's selectedAccounts from them. It then starts
 * discovery for the activity's mobile number through setMobileNumberAndDiscover. Discovery also
 * starts when fetching the linked accounts fails; in that case the progress dialog is dismissed
 * and the error is logged.
 */
package app.util;

import android.util.Log;

import listeners.AccountsCallback;
import listeners.FipListCallback;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyBaseActivity;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.Fip;
import com.prilalia.custom.models.output.FipList;
import com.google.gson.Gson;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LinkedAccountsFetchCallback implements FipListCallback {
    private final OnemoneyDiscoverLinkedAccountsActivity activity;

    public LinkedAccountsFetchCallback(OnemoneyDiscoverLinkedAccountsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFipList(final FipList fipList) {
        activity.selectedAccounts.clear();
        OnemoneyApp.sdkClient.getAccountsLinked(new AccountsCallback() {
            @Override
            public void onAccounts(List<AccountParams> list) {
                Log.d("DiscoverLinkedAccounts", "onSuccess: Acc Linked " + new Gson().toJson(list));
                Log.d("DiscoverLinkedAccounts", "onSuccess: Acc Linked " + new Gson().toJson(fipList));
                // Linked accounts are appended without clearing linkedAccounts first, unlike
                // selectedAccounts, which is cleared before the matching below.
                activity.linkedAccounts.addAll(list);
                activity.selectedAccounts.clear();
                // A Fip is selected when its id matches, ignoring case, one of
                // OnemoneyBaseActivity.fipIds and at least one linked account has that same FIP
                // id. The contains check adds each Fip once even when several accounts match.
                // Example: fipIds [A], two linked accounts for A, fips A and B gives
                // selectedAccounts [A].
                for (Fip fip1 : fipList.getFips()) {
                    for (String fips : OnemoneyBaseActivity.fipIds) {
                        if (fip1.getFipID().equalsIgnoreCase(fips)) {
                            for (AccountParams account : activity.linkedAccounts) {
                                if (account.getData().getFipId().equalsIgnoreCase(fips)) {
                                    if (!activity.selectedAccounts.contains(fip1))
                                        activity.selectedAccounts.add(fip1);
                                }
                            }
                        }
                    }
                }
                Log.d("DiscoverLinkedAccounts", "onSuccess: Acc Linked FIPsnn" + new Gson().toJson(activity.selectedAccounts));
                OnemoneyDiscoverLinkedAccountsActivity.setMobileNumberAndDiscover(activity, activity.mobileNumber);
            }

            @Override
            public void onError(OnemoneyError onemoneyError) {
                activity.progressDialog.dismiss();
                OnemoneyDiscoverLinkedAccountsActivity.setMobileNumberAndDiscover(activity, activity.mobileNumber);
                Log.d("DiscoverLinkedAccounts", "onFailure: " + onemoneyError.toString());
            }
        });
    }

    @Override
    public void onError(@NotNull OnemoneyError onemoneyError) {

    }
}
