package swiperefresh.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * This class picks up the onRefresh change and
 * calls refresh on the callback.
 * Triggered by the SwipeRefreshLayout
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshCallback callback;

    public RefreshListener(RefreshCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onRefresh() {
        callback.onRefresh();
    }
    
    /**
     * Callback side which is to be refreshed
     */
    public interface RefreshCallback {
        void onRefresh();

    }

}
