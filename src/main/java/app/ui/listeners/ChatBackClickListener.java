/*
 * Closes the chat screen when back is clicked, hiding the soft keyboard first. The action click is
 * left as a no-op.
 */
package app.ui.listeners;

import android.view.View;

import com.nordavex.app.common.activity.NordavexMsgChatActivity;

import app.utils.KeyboardUtils;

import listeners.ViewClickListener;

public final class ChatBackClickListener
        implements ViewClickListener {
    @Override
    public final void onBackClick(View v) {
        // The keyboard is hidden while the activity is still alive, before finish() tears it down.
        KeyboardUtils.hideKeyboard(activity);
        activity.finish();
    }

    public ChatBackClickListener(NordavexMsgChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActionClick(View v) {
    }

    public final NordavexMsgChatActivity activity;
}
