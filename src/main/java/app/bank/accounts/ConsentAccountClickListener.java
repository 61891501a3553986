/*
 * Handles taps on a consent row's checkbox. By the time onClick runs the box has already toggled,
 * so its current state decides whether the account is added to or removed from
 * ConsentAccountAdapter.selectedAccounts, and the row background follows that state.
 */
package app.bank.accounts;

import android.util.Log;
import android.view.View;

import app.consent.res.DrawableResources;

import com.prilalia.custom.models.input.AccountParams;

public final class ConsentAccountClickListener implements View.OnClickListener {
    public final ConsentAccountAdapter adapter;
    public final ConsentAccountAdapter.ConsentAccountViewHolder holder;
    public final AccountParams account;

    public ConsentAccountClickListener(ConsentAccountAdapter adapter, ConsentAccountAdapter.ConsentAccountViewHolder holder, AccountParams account) {
        this.adapter = adapter;
        this.holder = holder;
        this.account = account;
    }

    @Override
    public final void onClick(View v) {
        Log.v("ConsentAdapter","Select Account "+holder.checkBox.isChecked());
        if (holder.checkBox.isChecked()) {
            // The guard keeps the shared list free of duplicates.
            if (!ConsentAccountAdapter.selectedAccounts.contains(account)) {
                ConsentAccountAdapter.selectedAccounts.add(account);
            }
            holder.fipLayout.setBackgroundResource(DrawableResources.select_account_border);
        } else {
            ConsentAccountAdapter.selectedAccounts.remove(account);
            // Any deselection means not all accounts are chosen, so the select-all box is cleared;
            // checking a row never re-checks it.
            adapter.selectAllCheckBox.setChecked(false);
            holder.fipLayout.setBackgroundResource(DrawableResources.account_item_border);
        }
    }
}
