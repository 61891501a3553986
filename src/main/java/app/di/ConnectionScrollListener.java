package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.model.ConnectionsResponse;

/**
 * Pages the connection list. When a scroll ends on the last row, it asks the fragment for the next
 * page, with only one request pending at a time.
 */
public final class ConnectionScrollListener extends RecyclerView.OnScrollListener {

    public final ConnectedFragment fragment;

    public ConnectionScrollListener(ConnectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);

        // Check if connectionResponse and its raws are not null
        ConnectionsResponse connectionResponse = fragment.connectionResponse;
        // Nothing is requested until a first page has been stored, because the page numbers come
        // from that response.
        if (connectionResponse != null && connectionResponse.getRaws() != null) {

            // Check if the last visible item is the last item in the list
            if (fragment.recyclerHelper.findLastVisibleItemPosition() == fragment.adapter.getItemCount() - 1) {

                // Check if connectionResponse and its raws are not null
                if (fragment.connectionResponse != null && fragment.connectionResponse.getRaws() != null) {
                    // Get current and total pages
                    int currentPage = Integer.parseInt(fragment.connectionResponse.getRaws().getDataset().getCurrentPage());
                    // Both page values arrive as strings. A non-numeric value makes parseInt throw
                    // NumberFormatException here.
                    int totalPages = Integer.parseInt(fragment.connectionResponse.getRaws().getDataset().getTotalPages());

                    // Check if there are more pages to load
                    if (fragment.loading && !fragment.loadingMore && currentPage < totalPages) {
                        // Set before the request so that further scroll events at the bottom do
                        // not start a second load. Only a scroll ending away from the last row
                        // clears it here.
                        fragment.loadingMore = true;
                        fragment.currentPage++;
                        // Keeps the blocking loader hidden for appended pages. The success handler
                        // sets it back to true.
                        fragment.showLoader = false;
                        fragment.loadConnections(fragment.currentPage, fragment.pageSize);
                    }
                }
            }else {
                // If it is not the last item, reset loadingMore flag
                fragment.loadingMore = false;
            }
        }
    }
}
