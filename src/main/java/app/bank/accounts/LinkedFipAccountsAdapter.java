/*
 * Binds one row per FIP for the linked-accounts flow, with the FIP's name and logo and a nested
 * list of its accounts. Each bind scans accounts for entries whose FIP id matches the row's FIP,
 * ignoring case, and wraps each match in a new unlinked, unselected AccountDiscover. It then
 * creates a new AccountDiscoverAdapter that is also given the row's link button. A new selection
 * list and a LinkedAccountsLinkClickListener are attached to that button. The listener reads
 * context, fips and title from this adapter and writes refNumber back into it.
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
import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.output.Fip;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per FIP for the linked-accounts flow. Each row's nested AccountDiscoverAdapter
 * also receives that row's link button.
 */
public final class LinkedFipAccountsAdapter extends RecyclerView.Adapter {

    /**
     * Written by LinkedAccountsLinkClickListener when the OTP request returns a non-null result.
     */
    public String refNumber;
    /**
     * Must be an OnemoneyDiscoverLinkedAccountsActivity, because the click listener casts it to
     * that type to show the OTP dialog.
     */
    public Context context;
    public String title;
    public List<Fip> fips;
    public List<AccountParams> accounts;
    /**
     * Passed to the nested adapter, and required, together with more than one FIP, for the link
     * button to show.
     */
    public boolean allowLinking;

    public LinkedFipAccountsAdapter(Context context, List<AccountParams> accounts, List<Fip> fips, String mTitle, boolean allowLinking) {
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
    public LinkedFipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.bank_account_list, parent, false);

        return new LinkedFipViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinkedFipViewHolder viewHolder = (LinkedFipViewHolder) holder;

        viewHolder.accountsRecycler.setHasFixedSize(true);
        // The one-argument constructor gives a vertical, non-reversed layout.
        viewHolder.accountsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // A new list on every bind, so wrappers from earlier binds of the row are dropped.
        List<AccountDiscover> fipAccounts = new ArrayList<>();
        viewHolder.fipName.setText(new StringBuilder()
                .append(fips.get(position).getFipName()).toString());

        // Caching is left at Glide's defaults here, so a logo loaded once can be reused on later
        // binds.
        Glide.with(context)
                .load(fips.get(position).getLogoUrl())
                .dontAnimate()
                .placeholder(DrawableResources.ic_empty_state)
                .into(viewHolder.fipImage);

        // For example, if the row's FIP id is "FIP1" and the accounts have FIP ids "fip1" and
        // "FIP2", only the first account gets a wrapper.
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

        // The nested adapter receives the row's link button along with the wrappers, so it holds a
        // reference to that button.
        AccountDiscoverAdapter accountDiscoverAdapter = new AccountDiscoverAdapter(context,
                allowLinking, fipAccounts, viewHolder.linkAccountButton);
        viewHolder.accountsRecycler.setAdapter(accountDiscoverAdapter);

        // Both conditions must hold. A list with only one FIP hides the button even when
        // allowLinking is true.
        if (fips.size() > 1 && allowLinking) {
            viewHolder.linkAccountButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linkAccountButton.setVisibility(View.GONE);
        }

        // Each row gets its own list, which the listener clears and refills on each tap.
        final List<AccountParams> selectedAccounts = new ArrayList<>();
        viewHolder.linkAccountButton.setOnClickListener(new LinkedAccountsLinkClickListener(this,
                selectedAccounts, position));

    }

    /**
     * Caches the row's name, logo, nested list and link button, found once when the holder is
     * inflated.
     */
    public static final class LinkedFipViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView fipName;
        public RecyclerView accountsRecycler;
        public AppCompatImageView fipImage;
        public AppCompatButton linkAccountButton;

        public LinkedFipViewHolder(View itemView) {
            super(itemView);
            fipName = itemView.findViewById(ResourceIds.fip_name);
            fipImage = itemView.findViewById(ResourceIds.fip_image);
            linkAccountButton = itemView.findViewById(ResourceIds.link_account);
            accountsRecycler = itemView.findViewById(ResourceIds.recycler_accounts);
        }
    }
}
