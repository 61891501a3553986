/*
 * Before each edit to its field on the full-time work screen, this watcher shows the language
 * popup when the locale is not English; the other two callbacks are empty.
 */
package app.kyc6;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

public final class FullTimeFirstWatcher implements TextWatcher {
    public final WorkingFullTimeActivity activity;

    public FullTimeFirstWatcher(WorkingFullTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!ValidationUtils2.isEnglishLocale()) {
            PopupHelper popupHelper = new PopupHelper();
            // The listener receives the company name input and the activity, so the popup's
            // outcome is tied to that field.
            popupHelper.showLanguagePopup(activity, new LanguageSettingsListener(activity.companyNameInput, activity));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }
}
