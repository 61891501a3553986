/*
 * Handles a tap on one FIP row's link button in the discover-accounts flow. It first shows a
 * non-cancelable progress dialog. It then collects, from the app-wide
 * OnemoneyApp.discoveredAccounts, the AccountParams of every account whose FIP id matches the
 * row's FIP, ignoring case. If any match and the network is up, it asks sdkClient to send an OTP
 * for linking them in bulk. The dialog is dismissed on every outcome: success, error, no network
 * or no matching account. On success the reference number goes into the adapter, and the adapter's
 * context is cast to OnemoneyDiscoverAccountsActivity to show the OTP dialog.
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
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverAccountsActivity;
import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.output.AuthSessionParams;

import java.util.List;

public final class DiscoverLinkClickListener implements View.OnClickListener {
    public final FipAccountsAdapter fipAccountsAdapter;
    /**
     * Supplied by the adapter for this row. It is cleared and refilled on each tap, and the same
     * list object is then passed to the OTP request and to the dialog.
     */
    public final List selectedAccounts;
    /**
     * Index into fipAccountsAdapter.fips, fixed at bind time.
     */
    public final int position;

    @Override
    public void onClick(View view) {
          final ProgressDialog dialog = new ProgressDialog(fipAccountsAdapter.context);
            dialog.setMessage(fipAccountsAdapter.context.getString(ConsentStringResources.please_wait));
            dialog.show();
            dialog.setCancelable(false);

            // Clearing first keeps repeated taps from adding the same accounts twice.
            selectedAccounts.clear();
            if (OnemoneyApp.discoveredAccounts.size() > 0) {
                for (AccountDiscover accountItem : OnemoneyApp.discoveredAccounts) {
                    Log.v("MultiDiscover", new StringBuilder("Select accounts for LinkAcc Added ").append(accountItem.getAccount().getData().getFipId()).toString());
                    // Matching ignores case, so a row FIP id of "fipa" collects an account whose
                    // FIP id is "FIPA".
                    if (fipAccountsAdapter.fips.get(position).getFipID().equalsIgnoreCase(accountItem.getAccount().getData().getFipId())) {

                        Log.v("MultiDiscover", new StringBuilder("Select accounts for FIPID  ").append(new com.google.gson.Gson().toJson(accountItem)).toString());
                        Log.v("MultiDiscover", "Select accounts for FIPID  " + accountItem.getAccount().getData().getFipId());
                        selectedAccounts.add(accountItem.getAccount());
                    }
                }
            }

            Log.v("MultiDiscover", new StringBuilder("Select Linking Accounts for Verify  ").append(new com.google.gson.Gson().toJson(selectedAccounts)).toString());
            // With no matching account, no request is made and an error dialog asks the user to
            // select an account.
            if (selectedAccounts.size() > 0) {
                if (ConnectionUtils.isNetworkAvailable(this.fipAccountsAdapter.context)) {
                    OnemoneyApp.sdkClient.sendOtpToLinkBulkAccounts(selectedAccounts, new AuthSessionCallback() {
                        @Override
                        public void onSuccess(AuthSessionParams authSessionParams) {
                            Log.v("AuthSession", new StringBuilder("Response  Reference  ").append(authSessionParams.getRefNumber()).toString());
                            // Stored on the adapter before showOtpDialog, which receives this same
                            // value as its reference argument.
                            fipAccountsAdapter.refNumber = authSessionParams.getRefNumber();
                            dialog.dismiss();
                            fipAccountsAdapter.fips.get(position).getFipName();
                            ((OnemoneyDiscoverAccountsActivity) fipAccountsAdapter.context)
                                    .showOtpDialog(
                                            selectedAccounts, fipAccountsAdapter.title,
                                            fipAccountsAdapter.fips.get(position).getLogoUrl(), fipAccountsAdapter.refNumber);
                        }

                        @Override
                        public void onError() {
                            // On error the dialog is only dismissed; no message is shown to the
                            // user.
                            dialog.dismiss();
                        }
                    });
                } else {
                    dialog.dismiss();
                    ConnectionUtils.showNoInternetDialog(fipAccountsAdapter.context);
                }
            } else {
                dialog.dismiss();
                new ErrorDialog(fipAccountsAdapter.context, "failure").showMessage(fipAccountsAdapter.context.getString(ConsentStringResources.please_select_account));
            }
    }

    /**
     * The adapter and position decide which FIP's accounts are gathered, and the list receives
     * them.
     */
    public DiscoverLinkClickListener(FipAccountsAdapter adapter, List list, int position) {
        this.fipAccountsAdapter = adapter;
        this.selectedAccounts = list;
        this.position = position;
    }
}
