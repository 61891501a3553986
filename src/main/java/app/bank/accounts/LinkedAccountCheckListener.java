/*
 * Reacts to a checkbox on a row of AccountDiscoverAdapter2 and keeps the item's selected flag and
 * the shared OnemoneyApp.discoveredAccounts and linkedAccounts lists in step with it. Checking
 * highlights the row through the holder's fipLinearLayout and adds the AccountDiscover and its
 * account to those lists. Unchecking restores the plain border and removes both. It holds no
 * adapter, so unlike AccountCheckListener it never rebinds rows or touches a link button.
 */
package app.bank.accounts;

import android.util.Log;
import android.widget.CompoundButton;

import app.consent.res.DrawableResources;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.model.AccountDiscover;

import com.google.gson.Gson;

public final class LinkedAccountCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int position;
    public final AccountDiscover discover;
    public final AccountDiscoverAdapter2.AccountDiscoverViewHolder holder;


    public LinkedAccountCheckListener(int position, AccountDiscover discover, AccountDiscoverAdapter2.AccountDiscoverViewHolder holder) {
        this.position = position;
        this.discover = discover;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The position is only logged; the item and holder captured at bind time are what get
        // changed.
        Log.v("BankAccAdapter", "Account FIPAcc POS " + position);
        Log.v("BankAccAdapter", "Account FIPAcc POS " + new Gson().toJson(discover));

        if (isChecked) {
            discover.setSelected(true);
            holder.fipLinearLayout.setBackgroundResource(DrawableResources.select_account_border);

            if (!OnemoneyApp.discoveredAccounts.contains(discover.getAccount().getData().getMaskedAccNumber())) {
                OnemoneyApp.discoveredAccounts.add(discover);
                OnemoneyApp.linkedAccounts.add(discover.getAccount());
            }

            Log.v("BankAccAdapter", "Account FIPAcc " + new Gson().toJson(discover));


        } else {
            holder.fipLinearLayout.setBackgroundResource(DrawableResources.account_item_border);
            discover.setSelected(false);
            OnemoneyApp.discoveredAccounts.remove(discover);
            OnemoneyApp.linkedAccounts.remove(discover.getAccount());
        }


    }
}
