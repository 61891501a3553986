package app.util;

import android.util.Log;

import app.bank.accounts.ConsentAccountAdapter;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.Fip;
import com.prilalia.custom.models.output.FipList;

import org.jetbrains.annotations.NotNull;

public final class FipListCallback implements listeners.FipListCallback {
    public final OnemoneyConsentDetailsActivity activity;

    public FipListCallback(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored: the adapter is not built and the select-all box keeps its current state.
     */
    @Override
    public void onError(@NotNull OnemoneyError error) {

    }

    @Override
    public void onFipList(FipList fipList) {
       // Appends the selected accounts rather than replacing what linkedAccounts already holds.
       activity.linkedAccounts.addAll(OnemoneyApp.selectedAccounts) ;
         Log.v("ConsentLinkedDiscover","discover Accounts Size "+OnemoneyApp.selectedAccounts.size());

        for (Fip fip : fipList.getFips()) {
            // FIP ids match case-insensitively, and a FIP is added once for every matching
            // account.
            for (AccountParams model : activity.linkedAccounts) {
                if (model.getData().getFipId().equalsIgnoreCase(fip.getFipID())) {
                    activity.selectedFipIds.add(fip);
                }
            }
        }

        Log.v("ConsentLinkedDiscover",AppUtils.newBuilder("Linked Accounts Size ").append(activity.selectedFipIds.size()).toString());

         Log.v("ConsentLinkedDiscover","discover Accounts Size "+activity.linkedAccounts.size());

        activity.accountsAdapter =
                new ConsentAccountAdapter(activity, activity.linkedAccounts, activity.selectedFipIds, activity.selectAllCheck);

        activity.linkedAccountsList.setAdapter(activity.accountsAdapter);

        // Select-all is clickable, focusable and enabled only when there is at least one linked
        // account.
        boolean status= activity.linkedAccounts.size()>0;

        activity.selectAllCheck.setClickable(status);
        activity.selectAllCheck.setFocusable(status);
        activity.selectAllCheck.setEnabled(status);
    }

}
