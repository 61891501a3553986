/*
 * Hides the upload button and its label while the document list scrolls toward its end, and shows
 * them again when it scrolls back.
 */
package app.student.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;

public final class JobInfoScrollListener extends RecyclerView.OnScrollListener {

    public final SpecificJobInformationDocumentActivity activity;

    public JobInfoScrollListener(SpecificJobInformationDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy scrolls toward the end. The visibility checks stop hide or show from
        // running again on every scroll event, and a dy of 0 changes nothing.
        if (dy > 0 && activity.fab.getVisibility() == View.VISIBLE) {
            activity.fab.hide();
            activity.uploadDataText.setVisibility(View.GONE);
        } else if (dy < 0 && activity.fab.getVisibility() != View.VISIBLE) {
            activity.fab.show();
            activity.uploadDataText.setVisibility(View.VISIBLE);
        }
    }
}
