/*
 * Shows the language popup before each edit of a PersonalAddressFragment field when the locale is
 * not English, passing a MultiCallback built from this watcher and code 8; the after and on
 * callbacks are empty.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import analytics.MultiCallback;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class StateLanguagePromptWatcher implements TextWatcher {
    public final PersonalAddressFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs for every pending change, so typing under a non-English locale can raise the popup
        // repeatedly.
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new MultiCallback(this, 8));
        }
    }

    public StateLanguagePromptWatcher(PersonalAddressFragment personalAddressFragment) {
        this.fragment = personalAddressFragment;
    }
}
