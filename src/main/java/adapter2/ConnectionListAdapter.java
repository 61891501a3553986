/*
 * Lists a user's connections in a RecyclerView using a single row layout. Binding a row sets the
 * display name and institution text, picks a coloured dot from the user level, starts a Glide
 * image load for the profile picture and hides the cross area. getItemViewType returns the
 * position itself, so RecyclerView treats every row as its own type and only reuses a holder for
 * that same position.
 */
package adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import java.util.ArrayList;

import analytics.CommonUtils;
import app.profile.model.Connection;

public final class ConnectionListAdapter extends RecyclerView.Adapter {

    public Activity activity;

    public ArrayList<Connection> items;
    public ConnectionListAdapter(Activity activity, ArrayList<Connection> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = app.analytics2.CommonUtils.inflateLayout(parent, R.layout.rowcell_myconnection, parent, false);
        ConnectionViewHolder mViewHolder = new ConnectionViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ConnectionViewHolder currentHolder = (ConnectionViewHolder) holder;
        items.get(position).getFName();
        items.get(position).getMName();
        items.get(position).getLName();
        currentHolder.nameView.setText(items.get(position).getDisplayName());
        currentHolder.addressView.setText(items.get(position).getNameOfInstitution());
        // The level is matched ignoring case, so "gold" and "GOLD" both pick the gold dot. A null
        // level, or an unlisted one such as "Bronze", falls through to the final else and gets the
        // same dot as "Blue".
        if (items.get(position).getUserLevel() != null &&
                items.get(position).getUserLevel().equalsIgnoreCase("Blue")) {
            CommonUtils.setDrawable(activity, R.drawable.dot_coins, currentHolder.dotImageView);
        } else if (items.get(position).getUserLevel() != null &&
                items.get(position).getUserLevel().equalsIgnoreCase("Gold")) {
            CommonUtils.setDrawable(activity, R.drawable.dot_coins_gold, currentHolder.dotImageView);
        } else if (items.get(position).getUserLevel() != null &&
                items.get(position).getUserLevel().equalsIgnoreCase("Silver")) {
            CommonUtils.setDrawable(activity, R.drawable.dot_coins_silver, currentHolder.dotImageView);
        } else if (items.get(position).getUserLevel() != null &&
                items.get(position).getUserLevel().equalsIgnoreCase("Platinum")) {
            CommonUtils.setDrawable(activity, R.drawable.dot_coins_platinum, currentHolder.dotImageView);
        } else {
            CommonUtils.setDrawable(activity, R.drawable.dot_coins, currentHolder.dotImageView);
        }

        // Loads the profile URL as a bitmap and shows the default profile icon while the request
        // runs. Glide ties the request to the ImageView, so a new load into the same view replaces
        // the earlier one.
        RequestBuilder request = Glide.with(activity).asBitmap().load(items.get(position).getProfileUrl());
        ((RequestBuilder) request.placeholder(R.drawable.default_profile_icon)).into(currentHolder.profileImageView);
        // This is set on every bind, so the cross area stays hidden for every row this adapter
        // shows.
        currentHolder.crossLayout.setVisibility(View.GONE);

    }


    /**
     * Ids equal positions, so an id names a place in the list rather than a particular connection,
     * and moving items changes their ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Because each position is its own view type, holders are pooled per position. A list of 50
     * connections can therefore create up to 50 holders instead of recycling a few.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Static, so it holds no reference to the adapter. Its views are looked up once per inflated
     * row.
     */
    public static final class ConnectionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, addressView;
        public ImageView profileImageView;
        public ImageView dotImageView;
        public RelativeLayout crossLayout;

        public ConnectionViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.tv_name);
            addressView = view.findViewById(R.id.tv_address);
            profileImageView = view.findViewById(R.id.iv_profile);
            dotImageView=view.findViewById(R.id.iv_dot);
            ImageView crossImageView = view.findViewById(R.id.iv_cross);
            ImageView selectionImageView = view.findViewById(R.id.iv_select);
            crossLayout = view.findViewById(R.id.rl_cross);

        }
    }
}
