/*
 * Watches the street1 field of PermanentAddressFragment. Before each edit it may show the language
 * popup, with a LanguageSettingsListener bound to that field and the fragment's activity. After
 * each edit it restores the normal border and hides the street error, so an error shown earlier
 * goes away as soon as the user types. onTextChanged does nothing.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

import com.nordavex.app.R;

public final class PermanentStreet1Watcher implements TextWatcher {
    public final PermanentAddressFragment owner;

    public PermanentStreet1Watcher(PermanentAddressFragment permanentAddressFragment) {
        this.owner = permanentAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // In an English locale edits go ahead silently; otherwise each edit first shows the
        // language popup for the street1 field.
        if (ValidationUtils2.isEnglishLocale()) {
            return;
        }
        new PopupHelper().showLanguagePopup(this.owner.getActivity(), new LanguageSettingsListener(this.owner.getStreet1Field(), this.owner.getActivity()));
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This runs after every edit whatever the locale, so the blue-grey border and hidden error
        // are the resting state.
        this.owner.llStreet1.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.owner.tvErrorStreet.setVisibility(View.GONE);
    }
}
