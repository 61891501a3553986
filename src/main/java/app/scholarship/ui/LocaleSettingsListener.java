/*
 * Callback given to the language popup by NameLanguagePromptWatcher: when settings is chosen, it
 * empties the fragment's nameEditText, if the binding, field and text all exist, and then opens
 * the system locale settings screen with the android.settings.LOCALE_SETTINGS intent action.
 */
package app.scholarship.ui;

import android.content.Intent;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.FormFieldsBinding;
import listeners.SettingsCallback;

public final class LocaleSettingsListener implements SettingsCallback {
    public final FacultyDetailsFragment owner;

    public LocaleSettingsListener(FacultyDetailsFragment facultyDetailsFragment) {
        this.owner = facultyDetailsFragment;
    }

    @Override
    public void onSettingsSelected() {
        FormFieldsBinding binding = this.owner.binding;
        if (binding != null) {
            AppCompatEditText appCompatEditText = binding.nameEditText;
            if (appCompatEditText != null) {
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    text.clear();
                }
            }
        }
        // The text is cleared before the activity starts, so the name field is empty when the
        // fragment is shown again.
        Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
        this.owner.startActivity(intent);
    }
}
