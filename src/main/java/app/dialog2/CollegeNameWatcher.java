/*
 * Text watcher for the college-name field. Before each edit, if ValidationUtils2.isEnglishLocale()
 * returns false, it opens the language popup. That popup's settings action clears this same field
 * and opens the system locale settings.
 */
package app.dialog2;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.utils.ValidationUtils2;

public final class CollegeNameWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText editText;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // This runs on every keystroke, and each call builds a new PopupHelper and dialog. The
        // other two watcher callbacks do nothing.
        if (!ValidationUtils2.isEnglishLocale()) {
            PopupHelper popupHelper = new PopupHelper();
            Activity activity = this.activity;
            EditText editText2 = this.editText;
            popupHelper.showLanguagePopup(activity, new LanguageSettingsListener(editText2, activity));
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public CollegeNameWatcher(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }
}
