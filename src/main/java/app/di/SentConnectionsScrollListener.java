/*
 * Loads the next page of sent connections when the list is scrolled to its last item. It uses page
 * numbers from the fragment's last response and flags on the fragment to avoid overlapping
 * requests.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.friends.ApiEnvelope;

public final class SentConnectionsScrollListener extends RecyclerView.OnScrollListener {
    public final SentConnectionsFragment owner;

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Requests the next page once the last item has been reached
        if (this.owner.scrollListener.findLastVisibleItemPosition() == this.owner.adapter.getItemCount() - 1) {
            ApiEnvelope apiEnvelope = this.owner.connectionResponse;
            if (apiEnvelope != null && apiEnvelope.getRaws() != null) {
                // A non-numeric page string makes parseInt throw.
                int parseInt = Integer.parseInt(this.owner.connectionResponse.getRaws().getDataset().getCurrentPage());
                int parseInt2 = Integer.parseInt(this.owner.connectionResponse.getRaws().getDataset().getTotalPages());
                SentConnectionsFragment sentConnectionsFragment = this.owner;
                // For example, current page "2" of "5", with isLoading true and no request
                // pending, increments page and loads; at "5" of "5" nothing happens.
                if (sentConnectionsFragment.isLoading && !sentConnectionsFragment.isRequesting && parseInt < parseInt2) {
                    sentConnectionsFragment.isRequesting = true;
                    sentConnectionsFragment.page++;
                    sentConnectionsFragment.canShowProgress = false;
                    sentConnectionsFragment.loadConnections(sentConnectionsFragment.page, sentConnectionsFragment.pageSize);
                    return;
                }
                return;
            }
            return;
        }
        // isRequesting is cleared only on a scroll state change while the last item is not
        // visible.
        this.owner.isRequesting = false;
    }

    public SentConnectionsScrollListener(SentConnectionsFragment sentConnectionsFragment) {
        this.owner = sentConnectionsFragment;
    }
}
