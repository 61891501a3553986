/*
 * Shows one row per discovered bank account in a RecyclerView, with its masked number, its account
 * type and a marker when the account already has a link reference. When selectionMode is 1,
 * binding rows also rewrites the app-wide OnemoneyApp.discoveredAccounts and
 * OnemoneyApp.linkedAccounts lists, so that only the account at selectedPosition stays in them.
 * Each bind clears the checkbox listener, sets the checked and clickable state, and then attaches
 * new checkbox and row-click listeners built from that bind's position. The shared lists therefore
 * depend on which rows have been bound, and in what order.
 */
package app.bank.accounts;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.res.ConsentStringResources;
import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.model.AccountDiscover;

import java.util.HashMap;
import java.util.List;

public final class AccountDiscoverAdapter2 extends RecyclerView.Adapter {
    public ProgressDialog progressDialog;
    public List<AccountDiscover> accounts;
    /**
     * Only the value 1 turns on the sync with the shared lists in onBindViewHolder; any other
     * value skips that block entirely.
     */
    public int selectionMode = 0; // 1 - single selection
    /**
     * Read only when selectionMode is 1. It defaults to 0, so the first row counts as selected
     * until this field is changed.
     */
    public int selectedPosition;

    /**
     * When false, the checkbox is hidden and the whole row becomes clickable instead; when true,
     * only the checkbox takes taps.
     */
    public boolean showCheckboxes;

    public AccountDiscoverAdapter2(Context activity, boolean checkBoxes, List<AccountDiscover> accounts) {
        new HashMap<>();
        this.showCheckboxes =checkBoxes;
        this.accounts = accounts;
        // Built once for the adapter with the caller's context, and made non-cancelable so the
        // user cannot dismiss it by tapping outside it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(ConsentStringResources.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public AccountDiscoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.account_item, parent, false);

        return new AccountDiscoverViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AccountDiscoverViewHolder viewHolder = (AccountDiscoverViewHolder) holder;
        // The position must be within accounts. The chain getAccount().getData() is dereferenced
        // below without null checks.
        final AccountDiscover account = accounts.get(position);
        viewHolder.accountNumberText.setText(account.getAccount().getData().getMaskedAccNumber());
        viewHolder.accountTypeText.setText(new StringBuilder()
                .append(account.getAccount().getData().getAccType()).toString());
        Log.v("Adapter", "Account :: " + position);
        // The linked marker depends only on whether a link reference number is present, not on
        // isLinked().
        if(account.getAccount().getData().getLinkRefNumber() != null){
            viewHolder.linkedAccountLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linkedAccountLayout.setVisibility(View.GONE);
        }

        // Removes the listener a recycled holder kept from its previous row, so that the
        // setChecked calls below do not fire it with the old position and account.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
            // In single selection mode only the selected position stays in the shared selection
            if (selectionMode == 1) {
                // Binding the selected row empties both shared lists and puts back only this
                // account. For example, with selectedPosition 1, binding row 1 leaves exactly row
                // 1's account and its AccountParams in them. Binding any other row removes that
                // row's account if present.
                if(selectedPosition == position){
                    OnemoneyApp.discoveredAccounts.clear();
                    OnemoneyApp.linkedAccounts.clear();
                    OnemoneyApp.discoveredAccounts.add(account);
                    OnemoneyApp.linkedAccounts.add(account.getAccount());
                    viewHolder.fipLinearLayout.setBackgroundResource(DrawableResources.select_account_border);
                }else{
                    if(OnemoneyApp.discoveredAccounts.contains(account)){
                        OnemoneyApp.discoveredAccounts.remove(account);
                    }
                    if(OnemoneyApp.linkedAccounts.contains(account.getAccount())){
                        OnemoneyApp.linkedAccounts.remove(account.getAccount());
                    }
                    viewHolder.fipLinearLayout.setBackgroundResource(DrawableResources.account_item_border);
                }
            }

        // An already linked account is shown as checked and cannot be toggled. Only unlinked
        // accounts reflect and change isSelected().
        if (account.isLinked()) {
            viewHolder.checkBox.setChecked(account.isLinked());
            viewHolder.checkBox.setClickable(false);
        } else {
            viewHolder.checkBox.setChecked(account.isSelected());
            viewHolder.checkBox.setClickable(true);
        }

        if (!showCheckboxes) {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.fipRelativeLayout.setClickable(true);
        } else {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.fipRelativeLayout.setClickable(false);
        }

        // Both listeners capture this bind's position, and the check listener also captures the
        // account, so they must be recreated on every bind to match the recycled holder.
        viewHolder.checkBox.setOnCheckedChangeListener(new LinkedAccountCheckListener(position, account, viewHolder));
        viewHolder.fipRelativeLayout.setOnClickListener(new LinkedAccountClickListener(this, position));

    }

    /**
     * Caches the row's child views, found once when the holder is inflated, so binding does no
     * view lookups.
     */
    public static final class AccountDiscoverViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView accountNumberText, accountTypeText;
        public RelativeLayout fipRelativeLayout;
        public AppCompatCheckBox checkBox;
        public LinearLayout fipLinearLayout;
        public LinearLayout linkedAccountLayout;

        public AccountDiscoverViewHolder(View itemView) {
            super(itemView);
            fipRelativeLayout = itemView.findViewById(ResourceIds.fip_relative);
            fipLinearLayout = itemView.findViewById(ResourceIds.fip_linear);
            linkedAccountLayout = itemView.findViewById(ResourceIds.linked_account_layout);
            checkBox = itemView.findViewById(ResourceIds.check_account);
            accountNumberText = itemView.findViewById(ResourceIds.account_number);
            accountTypeText = itemView.findViewById(ResourceIds.account_type);

            int position = getAdapterPosition();
        }


    }
}
