/*
 * Handles a tap on one FIP row's link button in the linked-accounts flow. It shows a
 * non-cancelable progress dialog. It then collects, from OnemoneyApp.selectedAccounts, every
 * account whose FIP id matches the row's FIP, ignoring case. If any match and the network is up,
 * it asks sdkClient to send an OTP for linking them in bulk. The dialog is dismissed on every
 * outcome. On a non-null success result, the reference number is stored in the adapter and the
 * adapter's context is cast to OnemoneyDiscoverLinkedAccountsActivity to show the OTP dialog with
 * a trailing argument of 1.
 */
package app.bank.accounts;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import app.consent.res.ConsentStringResources;
import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;
import listeners.AuthSessionCallback;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.AuthSessionParams;

import java.util.List;

public final class LinkedAccountsLinkClickListener implements View.OnClickListener {
    public final LinkedFipAccountsAdapter linkedFipAccountsAdapter;
    /**
     * Supplied by the adapter for this row. It is cleared on each tap, and the same list object
     * goes to the OTP request and to the dialog.
     */
    public final List selectedAccounts;
    /**
     * Index into linkedFipAccountsAdapter.fips, fixed at bind time.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        final ProgressDialog dialog = new ProgressDialog(linkedFipAccountsAdapter.context);
        dialog.setMessage(linkedFipAccountsAdapter.context.getString(ConsentStringResources.please_wait));
        dialog.show();
        dialog.setCancelable(false);

        // Clearing first keeps repeated taps from adding the same accounts twice.
        selectedAccounts.clear();
        // Whether the loop runs depends on OnemoneyApp.accounts being non-empty, while the items
        // themselves come from OnemoneyApp.selectedAccounts. If accounts is empty, nothing is
        // collected and the error path below is taken.
        if (OnemoneyApp.accounts.size() > 0) {
            for (AccountParams accountItem : OnemoneyApp.selectedAccounts) {
                Log.v("MultiDiscover", new StringBuilder("Select accounts for LinkAcc Added ").append(accountItem.getData().getFipId()).toString());
                // Matching ignores case, so a row FIP id of "fipa" collects an account whose FIP
                // id is "FIPA".
                if (linkedFipAccountsAdapter.fips.get(position).getFipID().equalsIgnoreCase(accountItem.getData().getFipId())) {

                    Log.v("MultiDiscover", new StringBuilder("Select accounts for FIPID  ").append(new com.google.gson.Gson().toJson(accountItem)).toString());
                    Log.v("MultiDiscover", "Select accounts for FIPID  " + accountItem.getData().getFipId());
                    selectedAccounts.add(accountItem);
                }
            }
        }

        Log.v("MultiDiscover", new StringBuilder("Select Linking Accounts for Verify  ").append(new com.google.gson.Gson().toJson(selectedAccounts)).toString());
        // With nothing collected, no request is made and an error dialog asks the user to select
        // an account.
        if (selectedAccounts.size() > 0) {
            if (ConnectionUtils.isNetworkAvailable(this.linkedFipAccountsAdapter.context)) {
                OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(selectedAccounts, new AuthSessionCallback() {
                    @Override
                    public void onSuccess(AuthSessionParams authSessionParams) {
                        // The dialog is dismissed before the null check, so it closes even when
                        // the result is null. In that case no OTP dialog appears.
                        dialog.dismiss();
                        if (authSessionParams != null) {
                            Log.v("AuthSession", new StringBuilder("Response  Reference  ").append(authSessionParams.getRefNumber()).toString());
                            // Stored on the adapter, and then read back as the reference argument
                            // for showOtpDialog.
                            linkedFipAccountsAdapter.refNumber = authSessionParams.getRefNumber();

                            linkedFipAccountsAdapter.fips.get(position).getFipName();
                            ((OnemoneyDiscoverLinkedAccountsActivity) linkedFipAccountsAdapter.context)
                                    .showOtpDialog(
                                            selectedAccounts,
                                            linkedFipAccountsAdapter.title,
                                            linkedFipAccountsAdapter.fips.get(position).getLogoUrl(),
                                            linkedFipAccountsAdapter.refNumber, 1);
                        }
                    }

                    @Override
                    public void onError() {
                        // On error the dialog is only dismissed; no message is shown to the user.
                        dialog.dismiss();
                    }
                });
            } else {
                dialog.dismiss();
                ConnectionUtils.showNoInternetDialog(linkedFipAccountsAdapter.context);
            }
        } else {
            dialog.dismiss();
            new ErrorDialog(linkedFipAccountsAdapter.context, "failure").showMessage(linkedFipAccountsAdapter.context.getString(ConsentStringResources.please_select_account));
        }
    }

    /**
     * The adapter and position decide which FIP's selected accounts are gathered, and the list
     * receives them.
     */
    public LinkedAccountsLinkClickListener(LinkedFipAccountsAdapter adapter, List list, int position) {
        this.linkedFipAccountsAdapter = adapter;
        this.selectedAccounts = list;
        this.position = position;
    }
}
