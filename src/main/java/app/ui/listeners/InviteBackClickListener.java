/*
 * Closes the invite screen on back click. Unlike the other back listeners, it does not hide the
 * keyboard first.
 */
package app.ui.listeners;

import android.view.View;

import com.nordavex.app.common.activity.InviteActivity;

import listeners.ViewClickListener;

public final class InviteBackClickListener
        implements ViewClickListener {
    public InviteBackClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    public final InviteActivity activity;

    @Override
    public final void onBackClick(View v) {
        this.activity.finish();
    }

    @Override
    public final void onActionClick(View v) {
    }
}
