/*
 * SettingsCallback for FacultyDetailsFragment. It empties the email field when the binding, the
 * field and its text all exist, then opens the system locale settings screen.
 */
package app.scholarship.ui;

import android.content.Intent;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import listeners.SettingsCallback;
import app.databinding.FormFieldsBinding;

public final class LocaleSettingsHandler implements SettingsCallback {
    public final FacultyDetailsFragment host;

    public LocaleSettingsHandler(FacultyDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void onSettingsSelected() {
        FormFieldsBinding binding = host.binding;
        AppCompatEditText emailText = binding != null ? binding.emailEditText : null;
        if (emailText != null) {
            Editable text = emailText.getText();
            if (text != null) {
                text.clear();
            }
        }
        // Action string of the locale settings screen. startActivity goes through the fragment, so
        // the fragment must be attached.
        Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
        host.startActivity(intent);
    }
}
