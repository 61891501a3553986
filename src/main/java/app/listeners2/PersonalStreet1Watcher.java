/*
 * Handles the first street line of PersonalAddressFragment. Before each edit under a non-English
 * locale it shows the language popup using a MultiCallback from this watcher and code 7. Each
 * completed edit restores the blue-grey border on street1Layout and hides streetErrorText.
 */
package app.listeners2;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.nordavex.app.R;

import analytics.MultiCallback;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class PersonalStreet1Watcher implements TextWatcher {
    public final PersonalAddressFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new MultiCallback(this, 7));
        }
    }

    public PersonalStreet1Watcher(PersonalAddressFragment personalAddressFragment) {
        this.fragment = personalAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Cleared regardless of content, so emptying the line also hides its error.
        this.fragment.street1Layout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.streetErrorText.setVisibility(View.GONE);
    }
}
