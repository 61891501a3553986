/*
 * Shows a list of user profiles as rows with a name, an institution, a profile picture, a level
 * dot and cross and select icons. The list is the caller's own object, passed in through the
 * constructor, so rows follow whatever the caller puts in it once the adapter is notified. Each
 * bind rebuilds the row's contents and click listeners from the profile at that position. Both
 * listeners receive this adapter, the bound position and the value 1.
 */
package adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.MultiCallback;
import analytics.RecyclerClickListener;

import app.analytics2.CommonUtils;
import app.friends.UserProfile;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import java.util.ArrayList;

public final class ConnectionAdapter extends RecyclerView.Adapter {
    public MultiCallback listener;
    /**
     * The empty list set here is overwritten by the constructor, so it only shows when no list is
     * given through the constructor.
     */
    public ArrayList<UserProfile> connections = new ArrayList<>();
    public Activity activity;

    public ConnectionAdapter(Activity activity, ArrayList<UserProfile> connections, MultiCallback listener) {
        this.activity = activity;
        this.connections = connections;
        this.listener = listener;
    }

    /**
     * Finds each child view once per holder. The cross icon's image never varies between rows, so
     * it is set here rather than on every bind.
     */
    public static final class ConnectionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView profileView;
        public ImageView levelView;
        public ImageView crossView;
        public ImageView selectView;
        public RelativeLayout crossLayout;
        public ConnectionViewHolder(View contactLayout) {
            super(contactLayout);
            nameView = (TextView) contactLayout.findViewById(R.id.tv_name);
            addressView = (TextView) contactLayout.findViewById(R.id.tv_address);
            profileView = (ImageView) contactLayout.findViewById(R.id.iv_profile);
            levelView = (ImageView) contactLayout.findViewById(R.id.iv_dot);
            crossView = (ImageView) contactLayout.findViewById(R.id.iv_cross);
            selectView = (ImageView) contactLayout.findViewById(R.id.iv_select);
            crossView.setImageResource(R.drawable.ic_friends_sent_close);
            crossLayout=(RelativeLayout)contactLayout.findViewById(R.id.rl_cross);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read live from the shared list, so removing entries without notifying
        // the adapter leaves it out of step with the list.
        return this.connections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // holder's view itself.
        View root = CommonUtils.inflateLayout(parent, R.layout.rowcell_myconnection, parent, false);
        ConnectionViewHolder holder = new ConnectionViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ConnectionViewHolder.
        ConnectionViewHolder holder = (ConnectionViewHolder) viewHolder;
        String fName = connections.get(position).getFName();
        String mName = connections.get(position).getMName();
        String lName = connections.get(position).getLName();
        holder.nameView.setText(connections.get(position).getDisplayName());
        // The institution name becomes the address text through a builder started from an empty
        // string.
        holder.addressView.setText(AppUtils.newBuilder("").append(connections.get(position).getNameOfInstitution()).toString());
        // Glide loads the picture as a bitmap and shows the default profile icon until the image
        // arrives.
        RequestBuilder builder = Glide.with(activity).asBitmap().load(connections.get(position).getProfileUrl());
        ((RequestBuilder) builder.placeholder(R.drawable.default_profile_icon)).into(holder.profileView);
        // Visibility is set again on every bind because holders are reused between rows.
        holder.crossLayout.setVisibility(View.VISIBLE);
        holder.selectView.setVisibility(View.VISIBLE);
        holder.crossView.setVisibility(View.VISIBLE);
        // The level names are matched without regard to case, so "gold" and "GOLD" both get the
        // gold dot. A null or unrecognised level falls through to the same plain dot as "Blue".
        // The null checks stop equalsIgnoreCase from being called on null.
        if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Blue")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.levelView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Gold")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_gold,holder.levelView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Silver")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_silver,holder.levelView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Platinum")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_platinum,holder.levelView);
        } else {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.levelView);
        }
        // Fresh listeners are made on every bind so that a reused holder reports its new row. The
        // captured position stays fixed until the row is bound again.
        holder.crossView.setOnClickListener(new CrossClickListener(this, position, 1));
        holder.selectView.setOnClickListener(new RecyclerClickListener(this, position, 1));
    }
}
