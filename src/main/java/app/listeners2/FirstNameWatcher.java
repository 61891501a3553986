/*
 * Handles the first-name field. Before each edit it shows a language popup bound to firstNameInput
 * when the locale is not English. After each edit it clears any error by restoring the blue-grey
 * border and hiding firstNameError.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nordavex.app.R;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class FirstNameWatcher implements TextWatcher {
    public final PersonalInfoFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.fragment.getActivity(), new LanguageSettingsListener(this.fragment.firstNameInput, this.fragment.getActivity()));
        }
    }

    public FirstNameWatcher(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // No check is made on the new text, so any edit, including deleting everything, clears the
        // error state.
        this.fragment.firstNameContainer.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
        this.fragment.firstNameError.setVisibility(View.GONE);
    }
}
