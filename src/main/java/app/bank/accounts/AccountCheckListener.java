/*
 * Reacts to a row checkbox in the account discovery list. Checking marks the AccountDiscover
 * selected, highlights its row and records its account in the shared OnemoneyApp.selectedAccounts.
 * Accounts without a link reference number also go into OnemoneyApp.accounts and switch on the
 * adapter's link button. Unchecking reverses these steps and turns the button off once
 * OnemoneyApp.accounts is empty. Each bind of AccountDiscoverAdapter creates a new instance
 * holding that row's position, item and holder, and every change ends by rebinding all rows.
 */
package app.bank.accounts;

import android.util.Log;
import android.widget.CompoundButton;

import app.consent.res.DrawableResources;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.model.AccountDiscover;

import com.google.gson.Gson;

public final class AccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountDiscoverAdapter adapter;
    public final int position;
    public final AccountDiscover discover;
    public final AccountDiscoverAdapter.AccountViewHolder holder;


    public AccountCheckListener(AccountDiscoverAdapter adapter, int position, AccountDiscover discover, AccountDiscoverAdapter.AccountViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.discover = discover;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Log.v("BankAccAdapter", "Account FIPAcc POS " + position);
        Log.v("BankAccAdapter", "Account FIPAcc POS " + new Gson().toJson(discover));
        if (isChecked) {
            discover.setSelected(true);
            Log.v("BankAccAdapter", "Account Selected POS " + OnemoneyApp.selectedAccounts.size());
            holder.fipLayout.setBackgroundResource(DrawableResources.select_account_border);
            // The contains guard keeps an already selected account from being listed twice; in
            // that case the link button is also left as it is.
            if (!OnemoneyApp.selectedAccounts.contains(discover.getAccount())) {
                OnemoneyApp.selectedAccounts.add(discover.getAccount());
                // Only accounts with no link reference number count as linkable, and only these
                // turn the link button on.
                if (discover.getAccount().getData().getLinkRefNumber() == null) {
                    OnemoneyApp.accounts.add(discover.getAccount());
                    adapter.linkButton.setEnabled(true);
                    adapter.linkButton.setClickable(true);
                    adapter.linkButton.setBackgroundResource(DrawableResources.link_acc_border);
                }
            }
            Log.v("BankAccAdapter", "Account FIPAcc " + new Gson().toJson(discover));
        } else {
            holder.fipLayout.setBackgroundResource(DrawableResources.account_item_border);
            discover.setSelected(false);
            OnemoneyApp.selectedAccounts.remove(discover.getAccount());
            // Only unlinked accounts were added to OnemoneyApp.accounts in the check branch, so
            // only they are removed here.
            if (discover.getAccount().getData().getLinkRefNumber() == null) {
                OnemoneyApp.accounts.remove(discover.getAccount());
                // Nothing left to link: disable the link button
                if (OnemoneyApp.accounts.size() <= 0) {
                    adapter.linkButton.setEnabled(false);
                    adapter.linkButton.setClickable(false);
                    adapter.linkButton.setBackgroundResource(DrawableResources.disable_link_acc_border);
                }
            }
        }
        // Rebinding every row refreshes backgrounds and check states; in single-select mode it
        // also reruns the shared-list bookkeeping in onBindViewHolder.
        adapter.notifyDataSetChanged();
    }
}
