/*
 * Watches the street2 field of PermanentAddressFragment and acts only before an edit. Outside an
 * English locale it shows the language popup, with a MultiCallback built from this watcher and
 * selector 9 as its listener. The other two callbacks are empty, so no border or error state is
 * reset here.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import analytics.MultiCallback;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class PermanentStreet2LanguagePromptWatcher implements TextWatcher {
    public final PermanentAddressFragment owner;

    public PermanentStreet2LanguagePromptWatcher(PermanentAddressFragment permanentAddressFragment) {
        this.owner = permanentAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (ValidationUtils2.isEnglishLocale()) {
            return;
        }
        // A new PopupHelper and a new callback are created on every call.
        new PopupHelper().showLanguagePopup(this.owner.getActivity(), new MultiCallback(this, 9));
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }
}
