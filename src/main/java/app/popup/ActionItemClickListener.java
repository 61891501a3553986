/*
 * Handles a click on one QuickActionPopup row and holds the popup, the row's index and its action
 * id. It reaches a SuggestedFriendsFragment through the popup's listener, a ListenerDispatcher
 * whose target is that fragment, and switches the fragment's suggestion filter by action id: 1 is
 * all, 2 college, 3 location and 4 others. The popup is dismissed after every click, even with no
 * listener or an unmatched id.
 */
package app.popup;

import android.os.Handler;
import android.view.View;

import app.callbacks.ListenerDispatcher;

import app.dialog.TaskRunnable;

import app.di.SuggestedFriendsFragment;

public final class ActionItemClickListener implements View.OnClickListener {
    public final QuickActionPopup popup;
    public final int position;
    public final int actionId;

    public ActionItemClickListener(QuickActionPopup quickActionPopup, int position, int actionId) {
        this.popup = quickActionPopup;
        this.position = position;
        this.actionId = actionId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuickActionPopup quickActionPopup = this.popup;
        // position is the row index from addAction, and actionId is the ActionItem's own position
        // field, so the two can differ.
        int itemPosition = this.position;
        int itemActionId = this.actionId;
        // The listener is read at click time, so a listener set after the rows were added still
        // applies; when it is null, the click goes straight to dismissal.
        QuickActionPopup.TrackSelectionListener trackSelectionListener = quickActionPopup.listener;
        if (trackSelectionListener != null) {
            // Any non-null listener must be a ListenerDispatcher whose target is a
            // SuggestedFriendsFragment, or this cast throws ClassCastException.
            SuggestedFriendsFragment suggestedFriendsFragment = (SuggestedFriendsFragment) ((ListenerDispatcher) trackSelectionListener).target;
            if (itemActionId == 1) {
                // Ids 1 and 4 reload at once: reset the network helper, set exactly one filter
                // flag, update the label and filterType, empty connections and fetch page 1 with
                // the fragment's pageSize.
                suggestedFriendsFragment.networkHelper.reset();
                suggestedFriendsFragment.allSelected = true;
                suggestedFriendsFragment.collegeSelected = false;
                suggestedFriendsFragment.locationSelected = false;
                suggestedFriendsFragment.othersSelected = false;
                suggestedFriendsFragment.selectedText.setText("ALL");
                suggestedFriendsFragment.filterType = "all";
                suggestedFriendsFragment.connections.clear();
                suggestedFriendsFragment.page = 1;
                suggestedFriendsFragment.loadSuggestions(1, suggestedFriendsFragment.pageSize, suggestedFriendsFragment.filterType);
            } else if (itemActionId == 2) {
                suggestedFriendsFragment.networkHelper.reset();
                suggestedFriendsFragment.allSelected = false;
                suggestedFriendsFragment.collegeSelected = true;
                suggestedFriendsFragment.locationSelected = false;
                suggestedFriendsFragment.othersSelected = false;
                suggestedFriendsFragment.selectedText.setText("COLLEGE");
                suggestedFriendsFragment.filterType = "college";
                // Ids 2 and 3 leave connections and page unchanged and post a TaskRunnable of type
                // 23 to the current thread's looper, to run 1500 ms later.
                new Handler().postDelayed(new TaskRunnable(suggestedFriendsFragment, 23), 1500L);
            } else if (itemActionId == 3) {
                suggestedFriendsFragment.networkHelper.reset();
                suggestedFriendsFragment.allSelected = false;
                suggestedFriendsFragment.collegeSelected = false;
                suggestedFriendsFragment.locationSelected = true;
                suggestedFriendsFragment.othersSelected = false;
                suggestedFriendsFragment.selectedText.setText("LOCATION");
                suggestedFriendsFragment.filterType = "location";
                new Handler().postDelayed(new TaskRunnable(suggestedFriendsFragment, 23), 1500L);
            } else if (itemActionId == 4) {
                suggestedFriendsFragment.networkHelper.reset();
                suggestedFriendsFragment.allSelected = false;
                suggestedFriendsFragment.collegeSelected = false;
                suggestedFriendsFragment.locationSelected = false;
                suggestedFriendsFragment.othersSelected = true;
                suggestedFriendsFragment.selectedText.setText("OTHERS");
                suggestedFriendsFragment.filterType = "other";
                suggestedFriendsFragment.connections.clear();
                suggestedFriendsFragment.page = 1;
                suggestedFriendsFragment.loadSuggestions(1, suggestedFriendsFragment.pageSize, suggestedFriendsFragment.filterType);
            }
        }
        quickActionPopup.actions.get(itemPosition);
        quickActionPopup.dismiss();
    }
}
