/*
 * Builds the friends screen: onSetup styles the window, logs a Connection analytics event, binds
 * the toolbar, the four tab labels and the my-connection label to click listeners, registers a
 * receiver for friend push broadcasts, shows ConnectedFragment in fragment_container and starts a
 * ProfileApprovalFetcher. The connected tab gets bold type and full colour while the other three
 * are dimmed, which matches the fragment shown first. Each matching broadcast makes the inner
 * receiver swap in a fresh ConnectedFragment and start a new fetch, overwriting
 * approvedDataLoader. onTeardown unregisters the receiver, and the other lifecycle overrides are
 * empty.
 */
package com.nordavex.app.friends;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.uploadService.ProfileApprovalFetcher;
import com.nordavex.app.permission.ActivityManagePermission;

import app.dialog2.ClickDispatcher;
import app.dialog2.ClickDispatcher2;
import app.dialog2.RightToolbarBinder;
import app.di.ConnectedFragment;
import app.friends.listeners.FriendsButtonClickListener;
import app.friends.listeners.FriendsTabClickListener;
import app.loan.data.RawsWrapper;
import app.model2.RawsHolder;
import app.popup.BackClickListener;
import app.analytics2.CommonUtils;
import app.ui.callbacks.TypefaceManager;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

public class FriendsActivity extends ActivityManagePermission {
    /**
     * Intent action the receiver is registered for; a broadcast reaches FriendPushReceiver only if
     * its action equals this string exactly.
     */
    private static final String PUSH_NOTIFICATION_FRIEND = "Pushnotification_friend";

    /**
     * Kept as a field so onTeardown can unregister the same instance that onSetup registered.
     */
    public FriendPushReceiver pushReceiver;

    public TextView suggestedView;
    public TextView connectedView;
    public TextView sentView;
    public TextView receivedView;

    public TypefaceManager fontManager;
    public TextView myConnectionView;
    /**
     * Replaced on every push broadcast, so only the most recently started fetcher stays
     * referenced.
     */
    public ProfileApprovalFetcher approvedDataLoader;

    public RelativeLayout footerConnectionLayout, footerSuggestedLayout;
    /**
     * Self-reference set in onSetup; the fetcher built in onSetup and the one built in
     * FriendPushReceiver both read it, so it must be assigned before either runs, as onSetup does
     * by setting it before registering the receiver.
     */
    public FriendsActivity activity;
    public boolean isConnectionsLoaded = false;
    public boolean isSentLoaded = false;
    public boolean isSuggestedLoaded = false;
    public boolean isReceivedLoaded = false;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onSetup() {
        Window window = this.getWindow();

        int flags =  WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        int mask =  WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        // the translucent status flag is set and then cleared again on the attributes
        window.setFlags(flags, mask);
        window.getAttributes().flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        setContentView(R.layout.activity_friends);

        KeyboardUtils.hideKeyboard(this);
        activity = this;

        Bundle param = CommonUtils.createStringBundle("item_name", "Connection");
        AppController.getInstance().firebaseAnalytics.logEvent("Connection", param);

        new RightToolbarBinder(FriendsActivity.this, "Friends", R.drawable.ic_search_white,
                new FriendsButtonClickListener(FriendsActivity.this) );

        receivedView = findViewById(R.id.tv_received);
        myConnectionView = findViewById(R.id.my_connection);
        suggestedView = findViewById(R.id.tv_suggested);
        connectedView = findViewById(R.id.tv_connected);
        sentView = findViewById(R.id.tv_sent);
        footerConnectionLayout = findViewById(R.id.rl_footerconnection);
        footerSuggestedLayout = findViewById(R.id.rl_footersuggested);
        RelativeLayout contactLayout = findViewById(R.id.rl_contact);

        fontManager = TypefaceManager.getInstance(this);

        fontManager.applyTypeface(connectedView, getString(R.string.roboto_bold));
        fontManager.applyTypeface(sentView, getString(R.string.roboto_regular));
        fontManager.applyTypeface(receivedView, getString(R.string.roboto_regular));
        fontManager.applyTypeface(suggestedView, getString(R.string.roboto_regular));

        // Sent, received and suggested start dimmed, so connected reads as the selected tab,
        // matching the ConnectedFragment added below.
        sentView.setTextColor(getResources().getColor(R.color.white_transparent));
        receivedView.setTextColor(getResources().getColor(R.color.white_transparent));
        suggestedView.setTextColor(getResources().getColor(R.color.white_transparent));

        suggestedView.setOnClickListener(new FriendsTabClickListener(FriendsActivity.this, 0));

        connectedView.setOnClickListener(new BackClickListener(FriendsActivity.this, 8));
        sentView.setOnClickListener(new ClickDispatcher(FriendsActivity.this,15 ));
        receivedView.setOnClickListener(new ClickDispatcher2(FriendsActivity.this, 11));

        myConnectionView.setOnClickListener(new FriendsTabClickListener(FriendsActivity.this, 1));

        pushReceiver = new FriendPushReceiver();
        IntentFilter intentFilter = new IntentFilter(PUSH_NOTIFICATION_FRIEND);
        // Needs the unregisterReceiver call in onTeardown to match; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        registerReceiver(pushReceiver, intentFilter);

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = new ConnectedFragment();
        // add is used only once here; the receiver later calls replace on the same container, so
        // push updates swap the fragment instead of stacking a new one on top.
        fragmentTransaction.add(R.id.fragment_container, fragment, null);
        fragmentTransaction.commit();
        // Passes the activity field assigned earlier in this method; moving this above that
        // assignment would hand the fetcher null.
        approvedDataLoader = new ProfileApprovalFetcher(activity, new LoadingDialog(activity),new RawsHolder(),new RawsWrapper());
        approvedDataLoader.getApprovedData();
    }

    @Override
    public final void onTeardown() {
        unregisterReceiver(pushReceiver);
    }

    @Override
    public final void onResumed() {

    }

    @Override
    public final void onPostResumed() {

    }

    @Override
    public final void onPausing() {

    }

    @Override
    public final void onStopped() {

    }

    @Override
    public final void onStarted() {

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);


    }



    /**
     * Non-static inner class, so onReceive can call the activity's getSupportFragmentManager and
     * write its approvedDataLoader field directly.
     */
    public final class FriendPushReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment fragment = new ConnectedFragment();
            fragmentTransaction.replace(R.id.fragment_container, fragment, null);
            // commitAllowingStateLoss lets a broadcast that arrives after the activity state is
            // saved still swap the fragment; a plain commit would throw IllegalStateException in
            // that case.
            fragmentTransaction.commitAllowingStateLoss();

            // Same construction as in onSetup; the previous fetcher is dropped and a new
            // approved-data request is started on each broadcast.
            approvedDataLoader = new ProfileApprovalFetcher(activity, new LoadingDialog(activity),new RawsHolder(),new RawsWrapper());
            approvedDataLoader.getApprovedData();





        }
    }

}
