/*
 * Shows one row per FIP, with its name and logo and a nested RecyclerView of that FIP's accounts,
 * in the discover-accounts flow. Each bind scans accounts for entries whose FIP id matches the
 * row's FIP, ignoring case, and wraps each match in a new unlinked, unselected AccountDiscover. It
 * then gives those wrappers to a new AccountDiscoverAdapter2. It also creates a new selection list
 * and a DiscoverLinkClickListener for the row's link button. That listener reads context, fips and
 * title from this adapter and writes refNumber back into it.
 */
package app.bank.accounts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import com.bumptech.glide.Glide;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.Fip;

import java.util.ArrayList;
import java.util.List;

public final class FipAccountsAdapter extends RecyclerView.Adapter {
    /**
     * Written by DiscoverLinkClickListener when the OTP request succeeds, and then passed on to
     * the OTP dialog.
     */
    public String refNumber;
    /**
     * Must be an OnemoneyDiscoverAccountsActivity, because the click listener casts it to that
     * type to show the OTP dialog.
     */
    public Context context;
    public String title;
    public List<Fip> fips;
    public List<AccountParams> accounts;
    /**
     * Passed to the nested adapter as its showCheckboxes flag, and it also affects whether the
     * link button is shown.
     */
    public boolean allowLinking;

        public FipAccountsAdapter(Context context, List<AccountParams> accounts, List<Fip> fips, String mTitle, boolean allowLinking) {
        new ArrayList<>();
        this.context = context;
        this.accounts = accounts;
        this.fips = fips;
        this.title = mTitle;
        this.allowLinking = allowLinking;
    }

    @Override
    public int getItemCount() {
        // fips must not be null. Each element gives exactly one row.
        return fips.size();
    }

    @Override
    public FipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.bank_account_list, parent, false);

        return new FipViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FipViewHolder viewHolder = (FipViewHolder) holder;

        viewHolder.accountsRecycler.setHasFixedSize(true);
        viewHolder.accountsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new list is built on every bind, so wrappers from an earlier bind of the same row, and
        // their selection flags, are not carried over.
        List<AccountDiscover> fipAccounts = new ArrayList<>();
        viewHolder.fipName.setText(new StringBuilder()
                .append(fips.get(position).getFipName()).toString());

        // Both disk and memory caching are turned off, so the logo is fetched again on every bind.
        // The placeholder shows until the load finishes.
        Glide.with(context)
                .load(fips.get(position).getLogoUrl())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .placeholder(DrawableResources.ic_empty_state)
                .into(viewHolder.fipImage);

        // For example, if the row's FIP id is "FIP1" and the accounts have FIP ids "fip1", "FIP2"
        // and "FIP1", the row gets two wrappers, for the first and third accounts.
        for (AccountParams account : accounts) {
            if (fips.get(position).getFipID().equalsIgnoreCase(account.getData().getFipId())) {
                AccountDiscover discover = new AccountDiscover();
                discover.setLinked(false);
                discover.setSelected(false);
                discover.setAccount(account);
                fipAccounts.add(discover);
            }
        }

        Log.v("MutliAdapter", new StringBuilder("Fip Accounts size  ").append(fipAccounts.size()).toString());

        AccountDiscoverAdapter2 accountDiscoverAdapter = new AccountDiscoverAdapter2(context,
                allowLinking, fipAccounts);
        viewHolder.accountsRecycler.setAdapter(accountDiscoverAdapter);

        // The button shows when either condition holds. With one FIP id in OnemoneyApp.fipIds and
        // allowLinking false it is hidden; with allowLinking true it shows even for a single FIP.
        if (OnemoneyApp.fipIds.size() > 1 || allowLinking) {
            viewHolder.linkAccountButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linkAccountButton.setVisibility(View.GONE);
        }

        // Each row gets its own list, which the listener clears and refills on each tap.
        final List<AccountParams> selectedAccounts = new ArrayList<>();
        viewHolder.linkAccountButton.setOnClickListener(new DiscoverLinkClickListener(this, selectedAccounts, position));

    }

    public static final class FipViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView fipName;
        public RecyclerView accountsRecycler;
        public AppCompatImageView fipImage;
        public AppCompatButton linkAccountButton;

        public FipViewHolder(View itemView) {
            super(itemView);
            fipName = itemView.findViewById(ResourceIds.fip_name);
            fipImage = itemView.findViewById(ResourceIds.fip_image);
            linkAccountButton = itemView.findViewById(ResourceIds.link_account);
            accountsRecycler = itemView.findViewById(ResourceIds.recycler_accounts);
        }
    }
}
