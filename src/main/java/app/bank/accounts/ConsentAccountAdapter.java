/*
 * Lists the accounts to include in a consent, each row with a masked number, account type, a
 * Glide-loaded bank logo taken from the FIP at the same index, and a checkbox. Selection lives in
 * the static selectedAccounts list: the constructor fills it with every account, and
 * ConsentAccountClickListener and selectAll then edit it. Each bind repaints a row from that list
 * and wires up its checkbox and the shared select-all checkbox. The accounts and fips lists must
 * line up index by index, and fips must be at least as long as accounts.
 */
package app.bank.accounts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.bumptech.glide.Glide;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.Fip;


import java.util.ArrayList;
import java.util.List;

public final class ConsentAccountAdapter extends RecyclerView.Adapter<ConsentAccountAdapter.ConsentAccountViewHolder> {


    public Context context;
    public List<AccountParams> accounts;
    public List<Fip> fips;
    /**
     * Static, so a single list is shared by every instance and replaced each time an adapter is
     * constructed; ConsentAccountClickListener reaches it through the class name.
     */
    public static ArrayList<AccountParams> selectedAccounts;
    /**
     * Holds whichever holder was bound most recently; selectAll sets this one checkbox directly.
     */
    public ConsentAccountAdapter.ConsentAccountViewHolder holder;
    public AppCompatCheckBox selectAllCheckBox;


    /**
     * Both lists must be non-null because their sizes are logged. The select-all box is checked to
     * match the fully selected starting list.
     */
    public ConsentAccountAdapter(Context context, List<AccountParams> accounts, List<Fip> fipList, AppCompatCheckBox selectAllCheckBox) {
        this.context = context;
        this.accounts = accounts;
        this.fips = fipList;
        this.selectAllCheckBox = selectAllCheckBox;
        Log.v("CB Adapter ", "FIP LIST  " + fipList.size());
        Log.v("CB Adapter ", "Account LIST  " + accounts.size());
        // All accounts start out selected
        selectedAccounts = new ArrayList<>();
        for (int k = 0; k < accounts.size(); k++) {
            selectedAccounts.add(accounts.get(k));
        }
        selectAllCheckBox.setChecked(true);
    }

    @Override
    public final ConsentAccountAdapter.ConsentAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
          .inflate(LayoutResources.consent_account_item, parent, false);
        return new ConsentAccountAdapter.ConsentAccountViewHolder(v);
    }


    @Override
    public final void onBindViewHolder(ConsentAccountAdapter.ConsentAccountViewHolder holder, int position) {
        this.holder = holder;
        AccountParams di = accounts.get(position);
        holder.numberText.setText(di.getData().getMaskedAccNumber());
        // Concatenating with an empty string renders the account type as text, whatever its
        // declared type.
        holder.typeText.setText("" + di.getData().getAccType());
        holder.linkedLayout.setVisibility(View.VISIBLE);

        Log.v("CB Adapter", "FIP Logo :: " + fips.get(position));

        // Each row's check follows selectedAccounts.
        if (selectedAccounts.contains(di)) {
            this.holder.checkBox.setChecked(true);
            holder.fipLayout.setBackgroundResource(DrawableResources.select_account_border);
        } else {
            holder.fipLayout.setBackgroundResource(DrawableResources.account_item_border);
            this.holder.checkBox.setChecked(false);
        }
        // Disk and memory caching are both turned off, so every bind fetches the logo again, with
        // the placeholder shown until it loads.
        Glide.with(context)
          .load(fips.get(position).getSmallUrl())
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
          .skipMemoryCache(true)
          .dontAnimate()
          .placeholder(DrawableResources.ic_empty_state)
          .into(holder.bankIcon);
        // Each bind creates a new click listener holding this row's holder and account, which
        // replaces the one left from the row's previous use.
        holder.checkBox.setOnClickListener(new ConsentAccountClickListener(
          this, holder, di
        ));

        // The same select-all checkbox gets a new listener on every bind, and only the last one is
        // kept; each of them forwards to this adapter.
        selectAllCheckBox.setOnClickListener(new ConsentSelectAllListener(
          this
        ));
    }


    /**
     * true adds every account not already present and false removes every account. Either way
     * notifyDataSetChanged then repaints each bound row from selectedAccounts, so the row checks
     * end up matching the list.
     */
    public final void selectAll(boolean b) {
        if (b) {
            for (int a = 0; a < accounts.size(); a++) {
                if (!selectedAccounts.contains(accounts.get(a))) {
                    selectedAccounts.add(accounts.get(a));
                    holder.checkBox.setChecked(true);
                }
            }
        } else {
            for (int a = 0; a < accounts.size(); a++) {
                selectedAccounts.remove(accounts.get(a));
                holder.checkBox.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    public static final class ConsentAccountViewHolder extends RecyclerView.ViewHolder {
        public AppCompatCheckBox checkBox;
        public AppCompatTextView numberText;
        public AppCompatTextView typeText;
        public LinearLayout linkedLayout;
        public AppCompatImageView bankIcon;
        public LinearLayout fipLayout;

        public ConsentAccountViewHolder(View v) {
            super(v);
            bankIcon = v.findViewById(ResourceIds.bank_small_icon);
            numberText = v.findViewById(ResourceIds.account_number);
            typeText = v.findViewById(ResourceIds.account_type);
            checkBox = v.findViewById(ResourceIds.check_account);
            linkedLayout = v.findViewById(ResourceIds.linked_account_layout);
            fipLayout = v.findViewById(ResourceIds.fip_linear);
        }
    }


}
