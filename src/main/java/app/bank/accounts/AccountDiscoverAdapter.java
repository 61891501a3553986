/*
 * Binds discovered AccountDiscover items to rows showing the masked account number, FI type, a
 * linked badge and a checkbox. showCheckBoxes picks the mode. With checkboxes, each row's
 * AccountCheckListener handles selection. Without them, the row container is clickable:
 * AccountItemClickListener sets selectMode to 1 and selectedPosition, and the rebind makes that
 * row the only entry in OnemoneyApp's discoveredAccounts, linkedAccounts and selectedAccounts.
 * Both listeners read and write linkButton and the mode fields directly, and the OnemoneyApp lists
 * are shared beyond this adapter.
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

import androidx.appcompat.widget.AppCompatButton;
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

import com.google.gson.Gson;

public final class AccountDiscoverAdapter extends RecyclerView.Adapter<AccountDiscoverAdapter.AccountViewHolder> {

    public ProgressDialog pd;
    /**
     * True shows per-row checkboxes for multi-selection; false hides them and makes the row
     * container the tap target for single selection.
     */
    public boolean showCheckBoxes;
    public List<AccountDiscover> accountList;
    /**
     * Starts at 0; AccountItemClickListener sets it to 1, after which onBindViewHolder applies
     * single selection based on selectedPosition.
     */
    public int selectMode;
    /**
     * Supplied by the caller; AccountCheckListener enables and styles it as linkable accounts are
     * added or removed.
     */
    public AppCompatButton linkButton;
    /**
     * Row index last tapped in single-select mode; read only when selectMode is 1.
     */
    public int selectedPosition;

    /**
     * b becomes showCheckBoxes. The progress dialog is built once and made non-cancelable, so the
     * back key does not dismiss it while it is shown.
     */
    public AccountDiscoverAdapter(Context context, boolean b, List<AccountDiscover> accountList, AppCompatButton linkButton) {
        new HashMap<>();
        selectMode = 0;
        showCheckBoxes = b;
        this.accountList = accountList;
        this.linkButton = linkButton;
        pd = new ProgressDialog(context);
        pd.setMessage(context.getString(ConsentStringResources.please_wait));
        pd.setCancelable(false);
    }

    @Override
    public final AccountDiscoverAdapter.AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.account_item, parent, false);
        return new AccountDiscoverAdapter.AccountViewHolder(v);
    }


    @Override
    public final void onBindViewHolder(AccountDiscoverAdapter.AccountViewHolder holder, int position) {

        AccountDiscover av1 = accountList.get(position);

        holder.numberText.setText(av1.getAccount().getData().getMaskedAccNumber());
        holder.typeText.setText("" + av1.getAccount().getData().getFiType());


        Log.v("Adapter","Account :: "+position);
        // The linked badge is shown exactly when the account carries a link reference number.
        if (av1.getAccount().getData().getLinkRefNumber() != null) {
            holder.linkedAccountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.linkedAccountLayout.setVisibility(View.GONE);
        }

        // Detaching the previous listener first stops the setChecked calls below from firing a
        // recycled row's old AccountCheckListener, which holds another position and item.
        holder.checkBox.setOnCheckedChangeListener(null);

        // Single-selection mode: the tapped row becomes the only selected account
        if (selectMode == 1) {
            // Example: after row 2 is tapped, binding row 2 clears the three shared lists and adds
            // back only its own item and account, while binding any other row removes that row's
            // entries, so the lists end up holding row 2 alone.
            if (selectedPosition == position) {
                OnemoneyApp.discoveredAccounts.clear();
                OnemoneyApp.linkedAccounts.clear();
                OnemoneyApp.selectedAccounts.clear();
                OnemoneyApp.discoveredAccounts.add(av1);
                OnemoneyApp.linkedAccounts.add(av1.getAccount());
                OnemoneyApp.selectedAccounts.add(av1.getAccount());
                holder.fipLayout.setBackgroundResource(DrawableResources.select_account_border);

            } else {
                if (OnemoneyApp.discoveredAccounts.contains(av1))
                    OnemoneyApp.discoveredAccounts.remove(av1);
                if (OnemoneyApp.selectedAccounts.contains(av1.getAccount()))
                    OnemoneyApp.selectedAccounts.remove(av1.getAccount());
                if (OnemoneyApp.linkedAccounts.contains(av1.getAccount()))
                    OnemoneyApp.linkedAccounts.remove(av1.getAccount());


                holder.fipLayout.setBackgroundResource(DrawableResources.account_item_border);
            }
        }


        // Items reporting isLinked are always shown checked and cannot be toggled; the rest show
        // their own selected flag.
        if (av1.isLinked()) {
            holder.checkBox.setChecked(av1.isLinked());
            holder.checkBox.setClickable(false);
        } else {
            holder.checkBox.setChecked(av1.isSelected());
            holder.checkBox.setClickable(true);
        }

        if (!showCheckBoxes) {
            holder.checkBox.setVisibility(View.GONE);
            holder.container.setClickable(true);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.container.setClickable(false);
        }
        // Listeners are attached only after the check state is set, so binding a row never
        // triggers a selection change by itself.
        holder.checkBox.setOnCheckedChangeListener(new AccountCheckListener(
          this, position, av1, holder
        ));
        holder.container.setOnClickListener(new AccountItemClickListener(
          this, position
        ));

    }


    @Override
    public final int getItemCount() {
        // A null account list is treated as empty.
        return accountList == null ? 0 : accountList.size();
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox checkBox;
        public AppCompatTextView numberText;
        public AppCompatTextView typeText;
        public LinearLayout linkedAccountLayout;
        public RelativeLayout container;
        public LinearLayout fipLayout;

        public AccountViewHolder(View v) {
            super(v);
            container = v.findViewById(ResourceIds.fip_relative);
            fipLayout = v.findViewById(ResourceIds.fip_linear);
            linkedAccountLayout = v.findViewById(ResourceIds.linked_account_layout);
            checkBox = v.findViewById(ResourceIds.check_account);
            numberText = v.findViewById(ResourceIds.account_number);
            typeText = v.findViewById(ResourceIds.account_type);
            getAdapterPosition();
        }
    }


}
