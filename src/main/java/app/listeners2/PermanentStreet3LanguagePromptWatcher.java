/*
 * Watches the street3 field of PermanentAddressFragment and acts only before an edit. Outside an
 * English locale it shows the language popup with a LanguageSettingsListener bound to
 * getStreet3Field() and the fragment's activity. Both other callbacks are empty, so unlike the
 * street1 watcher no error state is cleared.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class PermanentStreet3LanguagePromptWatcher implements TextWatcher {
    public final PermanentAddressFragment owner;

    public PermanentStreet3LanguagePromptWatcher(PermanentAddressFragment permanentAddressFragment) {
        this.owner = permanentAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (ValidationUtils2.isEnglishLocale()) {
            return;
        }
        // getActivity() is read at call time, so the popup uses whichever activity the fragment is
        // attached to then.
        new PopupHelper().showLanguagePopup(this.owner.getActivity(), new LanguageSettingsListener(this.owner.getStreet3Field(), this.owner.getActivity()));
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
