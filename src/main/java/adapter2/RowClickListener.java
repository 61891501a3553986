package adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.renvator.RenvaTorAdapter;
import app.student.adapter.UploadedFilesAdapter;

/**
 * Row tap of a list; kind says which adapter owns the row. 3: an alert row of RenvaTorAdapter runs
 * its action. Any other kind (8): a file row of UploadedFilesAdapter opens that document's preview.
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
        if (kind == 3) {
            RenvaTorAdapter.dispatchActionClick((RenvaTorAdapter) adapter, position, view);
        } else {
            UploadedFilesAdapter files = (UploadedFilesAdapter) adapter;
            // previewDocument sends the id stored here, so it is set to this row's document first
            files.documentId = files.uploadedFiles.getRaws().getData().getDataset().get(position).getId();
            files.previewDocument();
        }
    }
}
