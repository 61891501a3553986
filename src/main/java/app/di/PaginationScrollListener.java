/*
 * Scroll listener that loads the next page of ConnectionsFragment once the list shows its last
 * row, reading and updating paging state directly on the fragment.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final ConnectionsFragment fragment;

    public PaginationScrollListener(ConnectionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every scroll state change. Example: with 50 rows loaded, last visible index 49,
        // response on page 1 of 3 and nothing loading, currentPage becomes 2 and loadPage(2, 50)
        // is called. When the last row is not visible, isLoading is cleared so the next arrival
        // can load again.
        if (fragment.loadingMore.findLastVisibleItemPosition() == fragment.adapter.getItemCount() - 1) {
            if (null != fragment.response && null != fragment.response.getRaws()) {
                // Both page counts arrive as strings, and a non-numeric value makes parseInt throw
                // NumberFormatException.
                int currentPage = Integer.parseInt(fragment.response.getRaws().getDataset().getCurrentPage());
                int totalPageCount = Integer.parseInt(fragment.response.getRaws().getDataset().getTotalPages());
                if (fragment.hasMore && !fragment.isLoading && currentPage < totalPageCount) {
                    fragment.isLoading = true;
                    ++fragment.currentPage;
                    fragment.loadPage(fragment.currentPage, fragment.pageSize);
                }
            }
        } else {
            fragment.isLoading = false;
        }
    }
}
