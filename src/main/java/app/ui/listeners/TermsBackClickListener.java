/*
 * Closes the terms screen when back is clicked, hiding the soft keyboard before finishing. The
 * action click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.nordavex.app.common.activity.NordavexTermsAndConditionsActivity;

import app.utils.KeyboardUtils;

import listeners.ViewClickListener;

public final class TermsBackClickListener
        implements ViewClickListener {
    public TermsBackClickListener(NordavexTermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClick(View v) {
        KeyboardUtils.hideKeyboard(activity);
        activity.finish();
    }

    @Override
    public final void onActionClick(View v) {
    }

    public final NordavexTermsAndConditionsActivity activity;
}
