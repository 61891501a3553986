/*
 * Hides a TextInputLayout's error as soon as the user edits its text, by turning the layout's
 * error display off on each text change.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {

    public final TextInputLayout layout;

    public ErrorClearingWatcher(TextInputLayout layout){
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for every change, deletions included, so any edit clears an error set earlier;
        // the watcher never turns it back on.
        layout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
