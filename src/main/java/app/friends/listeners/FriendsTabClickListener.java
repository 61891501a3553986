/*
 * Switches FriendsActivity between its suggested view and its connections view when a tab is
 * clicked. Each listener instance is bound to one tab index. onClick rewrites shared state on the
 * activity: its load flags, footer visibility, tab backgrounds, fonts, text colours and the
 * fragment in fragment_container. The load flags mark the selected tab, so a click on the tab
 * already shown does nothing. For example, clicking index 1 twice replaces the fragment once. A
 * click on 0 in between sets isConnectionsLoaded back to false, so the next click on 1 runs again.
 */
package app.friends.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordavex.app.R;
import com.nordavex.app.friends.FriendsActivity;

import app.di.ConnectedFragment;
import app.di.SuggestedFriendsFragment;
import app.util2.ToStringAppender;

public final class FriendsTabClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 selects the connections branch, so 1, 2 and -1 all behave the same.
     */
    public final int tabIndex;
    public final FriendsActivity activity;

    public FriendsTabClickListener(FriendsActivity activity, int tabIndex) {
        super();

        this.tabIndex = tabIndex;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        // Tab 0 shows the suggested list, any other index the connections list
        switch (tabIndex) {
            case 0: {
                // isReceivedLoaded marks the suggested tab as current, and it is what makes repeat
                // clicks on this tab no-ops.
                if (!activity.isReceivedLoaded) {
                    activity.isReceivedLoaded = true;
                    activity.isConnectionsLoaded = false;

                    // Only one footer is visible at a time; here the suggested footer replaces the
                    // connections footer.
                    activity.footerConnectionLayout.setVisibility(View.GONE);
                    activity.footerSuggestedLayout.setVisibility(View.VISIBLE);
                    activity.suggestedView.setBackground(activity.getResources().getDrawable(R.drawable.btn_selected));
                    activity.myConnectionView.setBackground(activity.getResources().getDrawable(R.drawable.btn_deselected));
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // A new SuggestedFriendsFragment instance is created on each switch, and
                    // replace removes whatever fragment held the container. commit schedules the
                    // change rather than running it at once.
                    fragmentTransaction.replace(R.id.fragment_container, new SuggestedFriendsFragment(), null);
                    fragmentTransaction.commit();
                    // Bold marks the selected label and regular the other. The colours below
                    // repeat the same contrast, using white against white_transparent.
                    ToStringAppender.applyFont(activity, R.string.roboto_bold, activity.fontManager, activity.suggestedView);
                    ToStringAppender.applyFont(activity, R.string.roboto_regular, activity.fontManager, activity.myConnectionView);
                    activity.suggestedView.setTextColor(activity.getResources().getColor(R.color.white));
                    activity.myConnectionView.setTextColor(activity.getResources().getColor(R.color.white_transparent));

                }
                return;
            }
            default: {
                if (!activity.isConnectionsLoaded) {
                    // Besides swapping the two main flags, this branch also clears isSentLoaded
                    // and isSuggestedLoaded, which the tab 0 branch leaves untouched.
                    activity.isReceivedLoaded = false;
                    activity.isConnectionsLoaded = true;
                    activity.isSentLoaded = false;
                    activity.isSuggestedLoaded = false;
                    activity.footerConnectionLayout.setVisibility(View.VISIBLE);
                    activity.footerSuggestedLayout.setVisibility(View.GONE);
                    // Within the connections footer, connectedView is styled as the selected entry
                    // and sentView and receivedView as unselected. This matches the colours set at
                    // the end of this block.
                    ToStringAppender.applyFont(activity, R.string.roboto_bold, activity.fontManager, activity.connectedView);
                    ToStringAppender.applyFont(activity, R.string.roboto_regular, activity.fontManager, activity.sentView);
                    ToStringAppender.applyFont(activity, R.string.roboto_regular, activity.fontManager, activity.receivedView);
                    ToStringAppender.applyFont(activity, R.string.roboto_regular, activity.fontManager, activity.suggestedView);

                    activity.suggestedView.setBackground(activity.getResources().getDrawable(R.drawable.btn_deselected));
                    activity.myConnectionView.setBackground(activity.getResources().getDrawable(R.drawable.btn_selected));
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, new ConnectedFragment(), null);
                    fragmentTransaction.commit();
                    // These calls restyle the two top-level tab labels after the fragment swap,
                    // leaving suggestedView in regular font.
                    ToStringAppender.applyFont(activity, R.string.roboto_bold, activity.fontManager, activity.myConnectionView);
                    ToStringAppender.applyFont(activity, R.string.roboto_regular, activity.fontManager, activity.suggestedView);
                    activity.myConnectionView.setTextColor(activity.getResources().getColor(R.color.white));
                    activity.suggestedView.setTextColor(activity.getResources().getColor(R.color.white_transparent));

                    activity.receivedView.setTextColor(activity.getResources().getColor(R.color.white_transparent));
                    activity.sentView.setTextColor(activity.getResources().getColor(R.color.white_transparent));
                    activity.connectedView.setTextColor(activity.getResources().getColor(R.color.white));
                }
            }
        }
    }

}
