/*
 * Before each change to a FacultyDetailsFragment field, shows PopupHelper's language popup on the
 * fragment's activity when ValidationUtils2.isEnglishLocale is false, passing a
 * LocaleSettingsListener so choosing settings clears the name field and opens locale settings.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

public final class NameLanguagePromptWatcher implements TextWatcher {
    public final FacultyDetailsFragment owner;

    public NameLanguagePromptWatcher(FacultyDetailsFragment facultyDetailsFragment) {
        this.owner = facultyDetailsFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            new PopupHelper().showLanguagePopup(this.owner.getActivity(), new LocaleSettingsListener(this.owner));
        }
    }
}
