package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page of suggestions when the list is scrolled down to within visibleThreshold
 * rows of its end. A page is taken as arrived once the adapter holds more items than when it was
 * asked for, so after the list is cleared reset() must be called, or the smaller count never
 * passes previousTotal and paging stops.
 */
public final class SuggestionScrollListener extends RecyclerView.OnScrollListener {

    public final SuggestedFriendsFragment fragment;
    public final LinearLayoutManager layoutManager;
    public int visibleThreshold = 5;
    /**
     * Item count when the last page request went out.
     */
    public int previousTotal = 0;
    public boolean loading = true;

    public SuggestionScrollListener(SuggestedFriendsFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can reach the end of the list.
        if (dy <= 0) return;
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisible + visibleThreshold >= totalItemCount
                && fragment.response != null && fragment.response.getRaws() != null) {
            // Page counts arrive as strings; parseInt throws NumberFormatException if either is
            // missing or not numeric.
            int currentPage = Integer.parseInt(fragment.response.getRaws().getDataset().getCurrentPage());
            int totalPages = Integer.parseInt(fragment.response.getRaws().getDataset().getTotalPages());
            if (currentPage < totalPages) {
                loading = true;
                fragment.page++;
                fragment.loadSuggestions(fragment.page, fragment.pageSize, fragment.filterType);
            }
        }
    }

    /**
     * Forgets the counts of the previous list, for when the list is emptied and reloaded from
     * page 1.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
    }
}
