/*
 * Shows suggested connections that can be searched. Each row shows a name, an institution, a level
 * dot and a profile picture. Its cross button background shows whether the profile is already
 * selected. The cross view carries its row position as a tag, and its click listener receives only
 * this adapter and the code 13. getFilter returns a SuggestedFilter that replaces the contents of
 * this adapter's list in place from the hosting activity's snapshot.
 */
package adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.clicks.ClickHandler;
import app.analytics2.CommonUtils;
import app.network.connections.ConnectionProfile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import listeners.SuggestionListener;

import java.util.ArrayList;

public final class SuggestedAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * SuggestedFilter clears and refills this list in place, so anyone else holding the same list
     * object sees the filtered contents too.
     */
    public ArrayList<ConnectionProfile> items;
    /**
     * Every bind overwrites this with the position being bound, so it holds the last row bound
     * rather than a choice the user made.
     */
    public int selectedPosition = -1;
    public SuggestionListener listener;
    public Activity activity;

    public SuggestedAdapter(Activity activity, ArrayList<ConnectionProfile> items, SuggestionListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    public static final class SuggestedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView profileView;
        public ImageView dotView;
        public ImageView crossView;
        public SuggestedViewHolder(View contactLayout) {
            super(contactLayout);
            nameView = (TextView) contactLayout.findViewById(R.id.tv_name);
            addressView = (TextView) contactLayout.findViewById(R.id.tv_address);
            profileView = (ImageView) contactLayout.findViewById(R.id.iv_profile);
            dotView = (ImageView) contactLayout.findViewById(R.id.iv_dot);
            crossView = (ImageView) contactLayout.findViewById(R.id.iv_cross);
            ImageView selectView = (ImageView) contactLayout.findViewById(R.id.iv_select);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView only reuses a holder for a matching
        // type, so a holder is never moved to a different position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after filtering the same id can belong to a different
        // profile.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching because RecyclerView adds the row view itself.
        View root = CommonUtils.inflateLayout(parent, R.layout.rowcell_suggested_new, parent, false);
        SuggestedViewHolder holder = new SuggestedViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestedViewHolder holder = (SuggestedViewHolder) viewHolder;
        // From here on, selectedPosition and position are the same value, so both index the same
        // profile.
        selectedPosition = position;
        String fName = items.get(position).getFName();
        String mName = items.get(selectedPosition).getMName();
        String lName = items.get(selectedPosition).getLName();
        // The click listener below is built with no position, so this tag is the only row
        // reference the clicked view carries.
        holder.crossView.setTag(position);
        holder.nameView.setText(items.get(selectedPosition).getDisplayName());
        // The background switches between the "added" and "add" images. For example, a profile
        // whose selected status is true shows the added image.
        if (items.get(selectedPosition).isSelectedStatus()) {
            holder.crossView.setBackgroundResource(R.drawable.ic_friends_suggested_added);
        } else {
            holder.crossView.setBackgroundResource(R.drawable.ic_friends_suggested_add);
        }
        holder.addressView.setText(items.get(selectedPosition).getNameOfInstitution());
        // Case-insensitive level matching: Gold, Silver and Platinum get their own dots, and Blue,
        // null or an unknown value get the plain dot.
        if (items.get(position).getUserLevel()!=null && items.get(position).getUserLevel().equalsIgnoreCase("Blue")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.dotView);
        } else if (items.get(position).getUserLevel()!=null && items.get(position).getUserLevel().equalsIgnoreCase("Gold")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_gold,holder.dotView);
        } else if (items.get(position).getUserLevel()!=null && items.get(position).getUserLevel().equalsIgnoreCase("Silver")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_silver,holder.dotView);
        } else if (items.get(position).getUserLevel()!=null && items.get(position).getUserLevel().equalsIgnoreCase("Platinum")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_platinum,holder.dotView);
        } else {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.dotView);
        }

        RequestBuilder builder = Glide.with(activity).asBitmap().load(items.get(position).getProfileUrl());
        ((RequestBuilder) builder.placeholder(R.drawable.default_profile_icon)).into(holder.profileView);
        // A new listener is set on every bind, given only this adapter and the code 13.
        holder.crossView.setOnClickListener(new ClickHandler(this, 13));
    }

    @Override
    public Filter getFilter() {
        // A new filter object is made on every call, each bound to this adapter.
        return new SuggestedFilter(this);
    }
}
