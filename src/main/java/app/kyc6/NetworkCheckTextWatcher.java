/*
 * Watches a text field on the full-time employment screen and acts only before each change. When
 * ValidationUtils2.isEnglishLocale() returns false, it asks PopupHelper to show the language
 * popup, passing a LanguageSettingsListener built from the office address input and the activity.
 * afterTextChanged and onTextChanged do nothing.
 */
package app.kyc6;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialog2.LanguageSettingsListener;
import app.dialog2.PopupHelper;
import app.utils.ValidationUtils2;

import com.nordavex.app.salaried.ui.WorkingFullTimeActivity;

public final class NetworkCheckTextWatcher implements TextWatcher {
    public final WorkingFullTimeActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        
    }

    @Override
    public final void beforeTextChanged(CharSequence source, int start, int count, int after) {
        // Under any non-English locale, every edit to the watched field raises the language popup
        // again. CallbackDispatcher(this, 1) is passed as its action.
        if (!ValidationUtils2.isEnglishLocale()) {
            // A fresh PopupHelper is created for each edit, so every keystroke under such a locale
            // makes its own request to show the popup.
            new PopupHelper().showLanguagePopup(activity, new LanguageSettingsListener(activity.officeAddressInput, activity));
        }
    }

    public NetworkCheckTextWatcher(WorkingFullTimeActivity workingFullTimeActivity) {
        this.activity = workingFullTimeActivity;
    }
}
