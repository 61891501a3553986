/*
 * Shows the entries of one ticket's conversation in a RecyclerView, drawing each entry as either a
 * sent or a received bubble. getItemViewType sorts each position into type 1 or 2.
 * onCreateViewHolder inflates the matching layout and holder class, and onBindViewHolder fills
 * that holder's message and time text from the same entry. Every method reaches the list through
 * data.getRaws().getDataset().getTicketDetails() on each call, so that whole chain must be
 * non-null whenever RecyclerView asks for a count, a type or a bind.
 */
package adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import app.ticket.model.TicketEnvelope;
import app.ticket.model.TicketDetail;

public final class ChatAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Read live on every call rather than copied, so edits to the list show only after the adapter
     * is told its data changed.
     */
    public TicketEnvelope data;

    public ChatAdapter(Activity activity, TicketEnvelope data) {
        this.activity = activity;
        this.data = data;
    }


    /**
     * The viewType argument is a value getItemViewType returned for some position, and that method
     * only returns 1 or 2, so one of the two branches below is taken.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Where ViewType can be 1 or 2

        if (viewType == 1) {
            View chat_sent_row = app.analytics2.CommonUtils.inflateLayout(parent, R.layout.msg_send_rowcell, parent, false);
            return new SentMessageViewHolder(chat_sent_row);
        } else if (viewType == 2) {
            View chat_send_row = app.analytics2.CommonUtils.inflateLayout(parent, R.layout.msg_receive_rowcell, parent, false);
            return new ReceivedMessageViewHolder(chat_send_row);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's own type ensures each cast below matches the class created for
        // that type in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 1:
                SentMessageViewHolder sentHolder = (SentMessageViewHolder) holder;
                // RecyclerView pools holders by type, so a SentMessageViewHolder is only reused
                // for type 1 rows, and the background and white text set here stay correct across
                // reuse.
                sentHolder.layout.setBackground(activity.getResources().getDrawable(R.drawable.btn_border_get_started));
                app.analytics2.CommonUtils.setTextColorResource(activity, R.color.white, sentHolder.messageView);
                sentHolder.messageView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getDescription());
                sentHolder.timeView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getAddedTimestamp());
                break;
            case 2:
                ReceivedMessageViewHolder friendHolder = (ReceivedMessageViewHolder) holder;
                app.analytics2.CommonUtils.setTextColorResource(activity, R.color.blue_grey, friendHolder.messageView);
                friendHolder.messageView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getDescription());
                friendHolder.timeView.setText(((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getAddedTimestamp());

        }
    }

    @Override
    public int getItemCount() {
        return data.getRaws().getDataset().getTicketDetails().size();
    }


    @Override
    public int getItemViewType(int position) {

        // Only a null check decides the type, and the id's value is never compared with anything.
        // For example, an entry whose FkUserId is "42" yields 1 and uses the send layout, while an
        // entry with a null id yields 2.
        if (((TicketDetail) data.getRaws().getDataset().getTicketDetails().get(position)).getFkUserId()!= null) {
            // If the current user is the sender of the message
            return 1;
        } else {
            // If some other user sent the message
            return 2;
        }
    }


    public final class SentMessageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView messageView;
        public TextView timeView;

        /**
         * Looks up the three views once, when the row is inflated, so each bind only sets text and
         * styling.
         */
        public SentMessageViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.rl_viewcell);
            messageView = itemView.findViewById(R.id.tv_SendMsg);
            timeView = itemView.findViewById(R.id.tv_timeAndDate);
        }
    }

    public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView timeView;

        public ReceivedMessageViewHolder(View itemView) {
            super(itemView);

            RelativeLayout layout = itemView.findViewById(R.id.rl_viewcell1);
            messageView = itemView.findViewById(R.id.tv_ReceiveMsg);
            timeView = itemView.findViewById(R.id.tv_ReceiveTimeAndDAte);
        }
    }
}
