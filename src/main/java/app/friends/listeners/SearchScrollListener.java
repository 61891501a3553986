/*
 * Loads further result pages for SearchConnectionActivity when the user scrolls its list to the
 * end.
 */
package app.friends.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.friends.SearchConnectionActivity;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchConnectionActivity activity;

    public SearchScrollListener(SearchConnectionActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Paging runs only while approvedFlag is 1.
        if (activity.approvedFlag == 1) {
            // Load the next page once the last item is reached
            if (activity.scrollHelper.findLastCompletelyVisibleItemPosition() == activity.connectionAdapter.getItemCount() - 1) {
                if (activity.connectionResponse != null) {
                    // Page numbers arrive as strings; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int currentPage = Integer.parseInt(activity.connectionResponse.getRaws().getDataset().getCurrentPage());
                    int totalPage = Integer.parseInt(activity.connectionResponse.getRaws().getDataset().getTotalPages());
                    // isFirstLoad blocks repeat fetches while the list stays at its end, and the
                    // else branch clears it once the user scrolls away. With currentPage "2" and
                    // totalPages "3", one fetch asks for the next page. At "3" of "3", nothing is
                    // fetched.
                    if (activity.isLoading && !activity.isFirstLoad) {
                        if (currentPage < totalPage) {
                            activity.isFirstLoad = true;
                            activity.fetchSuggestions(++activity.page, activity.pageSize, activity.searchType);
                        }
                    }
                }
            } else {
                activity.isFirstLoad = false;
            }
        }
    }
}
