/*
 * Watches the chat input to enforce input rules. It prompts a language popup for non-English
 * locales, strips a leading space, and shows the send button only when there is real text.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.common.activity.NordavexMsgChatActivity;

import analytics.MultiCallback;

import app.utils.ValidationUtils2;

import app.dialog2.PopupHelper;

public final class ChatTextWatcher
        implements TextWatcher {
    public ChatTextWatcher(NordavexMsgChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit, so the popup can reappear on each keystroke while the locale is
        // not English.
        if (!ValidationUtils2.isEnglishLocale()) {
            (new PopupHelper()).showLanguagePopup(this.activity, new MultiCallback(this, 1));
        }
    }

    @Override
    public final void onTextChanged(CharSequence input, int start, int before, int count) {
        String value = activity.chatInput.getText().toString();
        if (value.startsWith(" ")) {
            // setText re-enters this watcher. The trimmed value no longer starts with a space, so
            // the recursion stops after one pass. trim() also removes trailing whitespace.
            activity.chatInput.setText(value.trim());
        }

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A whitespace-only input hides the button. INVISIBLE keeps its layout space.
        if (!activity.chatInput.getText().toString().trim().equalsIgnoreCase("") && activity.chatInput.getText().length() > 0) {
            activity.sendButton.setVisibility(View.VISIBLE);
        } else {
            activity.sendButton.setVisibility(View.INVISIBLE);
        }
    }

    public final NordavexMsgChatActivity activity;
}
