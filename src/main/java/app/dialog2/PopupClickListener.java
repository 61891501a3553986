/*
 * Click listener for a two-option popup. It restyles both text views to mark the pick, then posts
 * follow-up work to a Handler. Mode 0 highlights the secondary view and posts an ActionRunner
 * tagged 6. Any other mode highlights the primary view and posts a DispatchRunnable tagged 11.
 * Both paths share one 200 ms debounce.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.nordavex.app.R;

import app.dispatch.ActionRunner;
import app.dispatch.DispatchRunnable;
import session.SessionPrefs;

public final class PopupClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final TextView primaryView;
    public final SessionPrefs prefs;
    public final TextView secondaryView;
    public final int mode;
    /**
     * Elapsed-realtime milliseconds of the last accepted click. It starts at 0, so a first click
     * is accepted once uptime exceeds 200 ms.
     */
    private long lastClickTime;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextView tvView = this.primaryView;
                Activity act = this.activity;
                TextView tvView2 = this.secondaryView;
                SessionPrefs prefs = this.prefs;
                Dialog dialog = this.dialog;
                // elapsedRealtime is monotonic, so wall-clock changes can't break the debounce.
                // Example: clicks at 1000 and 1150 ms differ by 150, which is under 200, so the
                // second click returns early and lastClickTime stays 1000.
                long now = SystemClock.elapsedRealtime();
                if (now - this.lastClickTime < 200) {
                    return;
                }
                this.lastClickTime = now;
                // The chosen view gets the blue background and white text; the other gets pale
                // grey with dark grey text.
                tvView.setBackground(act.getResources().getDrawable(R.drawable.pale_grey_background));
                tvView2.setBackground(act.getResources().getDrawable(R.drawable.add_friend_background_blue));
                tvView2.setTextColor(act.getResources().getColor(R.color.white));
                tvView.setTextColor(act.getResources().getColor(R.color.dark_grey));
                // A zero delay still defers the runnable until the current click dispatch has
                // returned on this thread's looper, so the new styling is applied first.
                Handler handler = new Handler();
                handler.postDelayed(new ActionRunner(prefs, act, dialog, 6), 0L);
                return;
            default:
                TextView tvView3 = this.primaryView;
                Activity act2 = this.activity;
                TextView tvView4 = this.secondaryView;
                SessionPrefs prefs2 = this.prefs;
                Dialog dialog2 = this.dialog;
                long now2 = SystemClock.elapsedRealtime();
                if (now2 - this.lastClickTime < 200) {
                    return;
                }
                this.lastClickTime = now2;
                tvView4.setBackground(act2.getResources().getDrawable(R.drawable.pale_grey_background));
                tvView3.setBackground(act2.getResources().getDrawable(R.drawable.add_friend_background_blue));
                tvView3.setTextColor(act2.getResources().getColor(R.color.white));
                tvView4.setTextColor(act2.getResources().getColor(R.color.dark_grey));
                Handler handler2 = new Handler();
                handler2.postDelayed(new DispatchRunnable(prefs2, act2, dialog2, 11), 0L);
                return;
        }

    }

    /**
     * mode picks the onClick branch: 0 runs the ActionRunner path, and every other value runs the
     * DispatchRunnable path.
     */
    public PopupClickListener(TextView tvPrimary, Activity activity, TextView tvSecondary, SessionPrefs prefs, Dialog dialog, int mode) {
        this.mode = mode;

        this.primaryView = tvPrimary;
        this.activity = activity;
        this.secondaryView = tvSecondary;
        this.prefs = prefs;
        this.dialog = dialog;
    }
}
