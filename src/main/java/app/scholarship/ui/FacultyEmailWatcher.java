/*
 * Validates an email typed into a FacultyDetailsFragment field after each edit and shows the
 * outcome as the error on the binding's phoneLayout. Text that fails KeyboardUtils.isValidEmail
 * gets the official-email error string; a valid value equal to the fragment's emailId gets
 * "Invalid Email ID"; any other valid value, and an empty field, clear the error. Each branch does
 * nothing if the binding or layout is null.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import app.databinding.FormFieldsBinding;
import app.utils.KeyboardUtils;

public final class FacultyEmailWatcher implements TextWatcher {
    public final FacultyDetailsFragment owner;

    public FacultyEmailWatcher(FacultyDetailsFragment facultyDetailsFragment) {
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
        TextInputLayout textInputLayout2;
        TextInputLayout textInputLayout3;
        // hasText starts true and is turned off only for a zero-length string, so it amounts to
        // length > 0.
        boolean hasText = true;
        if (String.valueOf(editable).length() <= 0) {
            hasText = false;
        }
        if (hasText) {
            // Format is checked first, so an invalid value never reaches the emailId comparison.
            if (!KeyboardUtils.isValidEmail(editable)) {
                FormFieldsBinding binding = this.owner.binding;
                if (!(binding == null || (textInputLayout3 = binding.phoneLayout) == null)) {
                    textInputLayout3.setError(this.owner.getString(R.string.faculty_valid_official_email_error));
                }
            } else if (String.valueOf(editable).equals(this.owner.emailId)) {
                FormFieldsBinding binding2 = this.owner.binding;
                if (!(binding2 == null || (textInputLayout2 = binding2.phoneLayout) == null)) {
                    textInputLayout2.setError("Invalid Email ID");
                }
            } else {
                FormFieldsBinding binding3 = this.owner.binding;
                if (!(binding3 == null || (textInputLayout = binding3.phoneLayout) == null)) {
                    textInputLayout.setError("");
                }
            }
        } else {
            FormFieldsBinding binding4 = this.owner.binding;
            if (!(binding4 == null || (textInputLayout = binding4.phoneLayout) == null)) {
                textInputLayout.setError("");
            }
        }
    }
}
