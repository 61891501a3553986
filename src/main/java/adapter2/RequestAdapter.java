/*
 * Shows pending connection requests as rows with a name, an institution, a profile picture, a
 * level dot and a cross icon. The list is held by reference from the constructor. The cross
 * listener is given this adapter, the row position and 1. ConnectionClickTask, for any kind other
 * than 0, casts its adapter to this class and calls this listener's sendConnectionRequest with the
 * row's id.
 */
package adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.ItemEventListener;

import app.analytics2.CommonUtils;
import app.friends.UserProfile;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordavex.app.R;

import listeners.SuggestionListener;

import java.util.ArrayList;

public final class RequestAdapter extends RecyclerView.Adapter {
    public SuggestionListener listener;
    /**
     * This is the caller's list object. ConnectionClickTask reads the id from it at the stored
     * position when a confirmation is accepted, so the entry must still be there then.
     */
    public ArrayList<UserProfile> connections;
    public Activity activity;

    public RequestAdapter(Activity activity, ArrayList<UserProfile> connections, SuggestionListener listener) {
        this.activity = activity;
        this.connections = connections;
        this.listener = listener;
    }

    /**
     * Finds the child views once and sets the cross icon's fixed image at creation time.
     */
    public static final class RequestViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public ImageView profileView;
        public ImageView dotView;
        public ImageView crossView;

        public RequestViewHolder(View contactLayout) {
            super(contactLayout);
            nameView = (TextView) contactLayout.findViewById(R.id.tv_name);
            addressView = (TextView) contactLayout.findViewById(R.id.tv_address);
            profileView = (ImageView) contactLayout.findViewById(R.id.iv_profile);
            dotView = (ImageView) contactLayout.findViewById(R.id.iv_dot);
            crossView = (ImageView) contactLayout.findViewById(R.id.iv_cross);
            ImageView selectView = (ImageView) contactLayout.findViewById(R.id.iv_select);
            crossView.setImageResource(R.drawable.ic_friends_sent_close);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list.
        return this.connections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as SuggestedAdapter, inflated without attaching because
        // RecyclerView adds the view.
        View root = CommonUtils.inflateLayout(parent, R.layout.rowcell_suggested_new, parent, false);
        RequestViewHolder holder = new RequestViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates RequestViewHolder.
        RequestViewHolder holder = (RequestViewHolder) viewHolder;
        String fName = connections.get(position).getFName();
        String mName = connections.get(position).getMName();
        String lName = connections.get(position).getLName();
        holder.nameView.setText(connections.get(position).getDisplayName());
        holder.addressView.setText(AppUtils.newBuilder("").append(connections.get(position).getNameOfInstitution()).toString());
        // The profile picture loads as a bitmap, with the default icon shown until it is ready.
        RequestBuilder builder = Glide.with(activity).asBitmap().load(connections.get(position).getProfileUrl());
        ((RequestBuilder) builder.placeholder(R.drawable.default_profile_icon)).into(holder.profileView);

        // Silver, Gold and Platinum get their own dots, matched without regard to case. "Blue",
        // null and any other value get the plain dot.
        if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Blue")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.dotView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Gold")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_gold,holder.dotView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Silver")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_silver,holder.dotView);
        }else if (connections.get(position).getUserLevel()!=null && connections.get(position).getUserLevel().equalsIgnoreCase("Platinum")) {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins_platinum,holder.dotView);
        } else {
            analytics.CommonUtils.setDrawable(activity,R.drawable.dot_coins,holder.dotView);
        }


        // The cross is made visible on every bind since holders are reused.
        holder.crossView.setVisibility(View.VISIBLE);
        // A new listener per bind ties the cross to the position being bound now.
        holder.crossView.setOnClickListener(new ItemEventListener(this, position, 1));
    }
}
