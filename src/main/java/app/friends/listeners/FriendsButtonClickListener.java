/*
 * Handles the back and action clicks of a FriendsActivity. Back calls finish() on it. Action
 * launches SearchConnectionActivity with an explicit Intent, which leaves FriendsActivity below
 * it.
 */
package app.friends.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.friends.FriendsActivity;
import com.nordavex.app.friends.SearchConnectionActivity;

import listeners.ViewClickListener;

public final class FriendsButtonClickListener implements ViewClickListener {

    /**
     * The activity is set once in the constructor. It is used both to finish and as the context
     * for starting the next screen.
     */
    public final FriendsActivity activity;

    public FriendsButtonClickListener(FriendsActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onBackClick(View view) {
        activity.finish();
    }

    @Override
    public final void onActionClick(View view) {
        Intent intent = new Intent(activity, SearchConnectionActivity.class);
        activity.startActivity(intent);
    }

}
