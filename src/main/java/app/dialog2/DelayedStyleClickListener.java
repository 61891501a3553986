/*
 * Click listener that restyles two text views, marking one selected and the other not. It then
 * posts a DispatchRunnable carrying the presenter, preferences, activity, dialog and code 6.
 * Clicks that come within 200 ms of the last accepted one are ignored.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.nordavex.app.R;

import java.util.Objects;

import app.camera.compat.DispatchRunnable;
import session.SessionPrefs;

public final class DelayedStyleClickListener implements View.OnClickListener {
    public final Presenter presenter;
    public final TextView selectedView, otherView;
    public final SessionPrefs dashboardPreference;
    public final Activity context;
    public final Dialog dialog;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. It starts at 0, so the
     * first click passes the check.
     */
    private long lastClickTime = 0L;
    public DelayedStyleClickListener(Presenter presenter, TextView selectedView, Activity context, TextView otherView, SessionPrefs dashboardPreference, Dialog dialog){
        this.presenter = presenter;
        this.selectedView = selectedView;
        this.context = context;
        this.otherView = otherView;
        this.dashboardPreference = dashboardPreference;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {  Objects.requireNonNull(presenter);
        // For example, a last click at 10,000 ms and a new one at 10,150 ms give 150, which is
        // under 200, so nothing happens. A click at 10,200 ms passes.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 200L) {
            lastClickTime = SystemClock.elapsedRealtime();
            selectedView.setBackground(context.getResources().getDrawable(R.drawable.pale_grey_background));
            selectedView.setBackground(context.getResources().getDrawable(R.drawable.add_friend_background_blue));
            selectedView.setTextColor(context.getResources().getColor(R.color.white));
            otherView.setTextColor(context.getResources().getColor(R.color.dark_grey));
            // A zero delay still defers the runnable until this click handling returns, so the new
            // styles are applied before it runs.
            new Handler().postDelayed(new DispatchRunnable(presenter,dashboardPreference,context,dialog,6),0L);
        }
    }

}
