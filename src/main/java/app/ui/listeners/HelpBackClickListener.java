/*
 * Closes the help screen when back is clicked, hiding the soft keyboard first. The action click
 * does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.nordavex.app.common.activity.NordavexHelpActivity;

import app.utils.KeyboardUtils;

import listeners.ViewClickListener;

public final class HelpBackClickListener
        implements ViewClickListener {
    @Override
    public final void onBackClick(View v) {
        KeyboardUtils.hideKeyboard(activity);
        activity.finish();
    }

    public HelpBackClickListener(NordavexHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActionClick(View v) {
    }

    public final NordavexHelpActivity activity;
}
