/*
 * Lists support tickets in a RecyclerView with one row layout per ticket. Binding shows the title,
 * then styles the row by status. A status of "R" in any case shows as CLOSE with the layout's own
 * background and text colours, and any other status shows as OPEN with a highlighted background
 * and white text. The message line shows the latest conversation's text or is cleared, and each
 * row gets a click listener built from the adapter and its position.
 */
package adapter2;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import ticket.model.RawDataWrapper;
import ticket.model.TicketDetail;

public final class TicketListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public RawDataWrapper data;
    /**
     * Overwritten by each onCreateViewHolder call, so it refers to the most recently created
     * holder and not necessarily to the one being bound or clicked.
     */
    public TicketViewHolder holder;

    public TicketListAdapter(Activity activity, RawDataWrapper data) {
        this.activity = activity;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = app.analytics2.CommonUtils.inflateLayout(parent, R.layout.message_rowcell, parent, false);
        holder = new TicketViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder currentHolder = (TicketViewHolder) holder;

        currentHolder.titleView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getTitle());
        // getStatus() must be non-null, since equalsIgnoreCase is called on it. For example, "r"
        // and "R" both give CLOSE, while "O" or an empty string gives OPEN.
        if (((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getStatus().equalsIgnoreCase("R")) {
            currentHolder.statusView.setText("CLOSE");
            // Restoring the defaults saved in the holder matters because holders are recycled. A
            // holder last bound to an open ticket would otherwise keep its highlighted background
            // and white text when reused for a closed one.
            currentHolder.layout.setBackground(currentHolder.defaultBackground);
            currentHolder.titleView.setTextColor(currentHolder.defaultTitleColors);
            currentHolder.statusView.setTextColor(currentHolder.defaultStatusColors);
            if (((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getLatestConversetion() != null) {
                currentHolder.messageView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getLatestConversetion().toString());
                app.analytics2.CommonUtils.setTextColorResource(activity, R.color.dark_grey, currentHolder.messageView);
            } else {
                // Cleared so that a recycled row does not keep the previous ticket's message.
                currentHolder.messageView.setText("");
            }
        } else {
            currentHolder.statusView.setText("OPEN");
            // Unlike the closed branch, this branch takes its background and colours from
            // resources on every bind rather than from values saved in the holder.
            currentHolder.layout.setBackground(activity.getResources().getDrawable(R.drawable.btn_border_get_started));
            app.analytics2.CommonUtils.setTextColorResource(activity, R.color.white, currentHolder.titleView);
            app.analytics2.CommonUtils.setTextColorResource(activity, R.color.white, currentHolder.statusView);
            if (((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getLatestConversetion() != null) {
                currentHolder.messageView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getLatestConversetion().toString());
                app.analytics2.CommonUtils.setTextColorResource(activity, R.color.white_transparent, currentHolder.messageView);
            } else {
                currentHolder.messageView.setText("");
            }
        }
        // A new listener is made on each bind with the position at that moment. If rows shift
        // without being rebound, the listener still holds the old index.
        currentHolder.layout.setOnClickListener(new RowClickListener(this, position, 0));

    }

    @Override
    public int getItemCount() {
        return data.getRaws().getDataset().getTicketDetails().size();
    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView messageView;
        public TextView titleView;
        public TextView statusView;
        private final Drawable defaultBackground;
        private final ColorStateList defaultTitleColors;
        private final ColorStateList defaultStatusColors;

        public TicketViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.rl_viewcell);
            titleView = itemView.findViewById(R.id.tv_Msgtitle);
            statusView = itemView.findViewById(R.id.tv_MsgStatus);
            messageView = itemView.findViewById(R.id.tv_mgs);
            // Read right after inflation, before any bind changes them, so these hold the layout's
            // own background and colours for the closed branch to restore.
            defaultBackground = layout.getBackground();
            defaultTitleColors = titleView.getTextColors();
            defaultStatusColors = statusView.getTextColors();
        }
    }
}
