/*
 * Clears the error on FacultyDetailsFragment's nameLayout inside afterTextChanged whenever the
 * watched text has at least one character. The other two callbacks are empty, and an empty field
 * leaves any shown error in place.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormFieldsBinding;

public final class ClearFieldErrorWatcher implements TextWatcher {
    public final FacultyDetailsFragment owner;

    public ClearFieldErrorWatcher(FacultyDetailsFragment facultyDetailsFragment) {
        this.owner = facultyDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout;
        if (String.valueOf(editable).length() > 0) {
            // The binding is read from the fragment on each edit and may be null, so both it and
            // the layout are checked before setError.
            FormFieldsBinding binding = this.owner.binding;
            if (!(binding == null || (textInputLayout = binding.nameLayout) == null)) {
                textInputLayout.setError("");
            }
        }
    }
}
