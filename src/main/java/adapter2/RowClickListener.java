package adapter2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductListAdapter;
import app.renvator.RenvaTorAdapter;
import app.student.adapter.UploadedFilesAdapter;
import com.nordavex.app.common.activity.NordavexMsgChatActivity;
import ticket.model.TicketDetail;

/**
 * Row tap of a list; kind says which adapter owns the row. 0: a ticket row of TicketListAdapter
 * opens that ticket's chat. 2: a product row of ProductListAdapter hands its product to the
 * adapter's listener. 3: an alert row of RenvaTorAdapter runs its action. Any other kind (8): a
 * file row of UploadedFilesAdapter opens that document's preview.
 */
public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    public RowClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TicketListAdapter tickets = (TicketListAdapter) adapter;
            TicketDetail ticket = (TicketDetail) tickets.data.getRaws().getDataset().getTicketDetails().get(position);
            // The chat reads its extras under these keys, "tickitId" spelled as it is there.
            Intent intent = new Intent(tickets.activity, NordavexMsgChatActivity.class);
            intent.putExtra("tickitId", ticket.getTicketId());
            intent.putExtra("Title", ticket.getTitle());
            intent.putExtra("categoryId", ticket.getCategory_id());
            tickets.activity.startActivity(intent);
        } else if (kind == 2) {
            ((ProductListAdapter) adapter).onRowClick(position);
        } else if (kind == 3) {
            RenvaTorAdapter.dispatchActionClick((RenvaTorAdapter) adapter, position, view);
        } else {
            UploadedFilesAdapter files = (UploadedFilesAdapter) adapter;
            // previewDocument sends the id stored here, so it is set to this row's document first
            files.documentId = files.uploadedFiles.getRaws().getData().getDataset().get(position).getId();
            files.previewDocument();
        }
    }
}
