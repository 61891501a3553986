/*
 * Receives the outcome of an FIP list request for the bank-list activity, and both paths first
 * dismiss the activity's progress dialog. On error the SDK message is shown in a failure dialog
 * built inside runOnUiThread. On success each Fip is wrapped in a FipSelect, and the list is bound
 * to the activity's fipsList through a FipSelectAdapter. The adapter also receives the activity's
 * multiBank flag, its selectedFipIds and the raw FipList.
 */
package app.util;

import android.util.Log;

import app.bank.accounts.FipSelectAdapter;
import app.dialog.ErrorDialog;
import listeners.FipListCallback;
import com.prilalia.android.commonsdk.activity.OnemoneyBanksListActivity;
import com.prilalia.android.commonsdk.model.FipSelect;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.output.Fip;
import com.prilalia.custom.models.output.FipList;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BanksListFipCallback implements FipListCallback {
    private final OnemoneyBanksListActivity activity;

    public BanksListFipCallback(OnemoneyBanksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@NotNull final OnemoneyError onemoneyError) {
        activity.progressDialog.dismiss();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new ErrorDialog(activity, "failure").showMessage(onemoneyError.getMessage());
            }
        });
    }

    @Override
    public void onFipList(FipList fipList) {
        activity.progressDialog.dismiss();
        ArrayList<FipSelect> fipSelects = new ArrayList<>();
        for (Fip fip : fipList.getFips()) {
            FipSelect fipSelect = new FipSelect(fip);
            // Every entry starts unselected; the adapter receives the activity's selectedFipIds as
            // a separate argument.
            fipSelect.setSelect(false);
            fipSelects.add(fipSelect);
        }
        Log.v("BanksList", "FIP LIST RESPONSE " + new Gson().toJson(fipList));
        FipSelectAdapter fipSelectAdapter = new FipSelectAdapter(activity, activity.multiBank, fipSelects, activity.selectedFipIds, fipList);
        activity.fipsList.setAdapter(fipSelectAdapter);
    }
}
