/*
 * Serves an EducationDetailsFragment input that is validated in a queued CgpaValidator built from
 * the fragment and the edited Editable; resetting the error first keeps an old message from
 * lingering until that check runs.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormInputBinding;
import app.utils.ToolsKt;

/**
 * Clears the emailTextLayout error at once, then schedules CgpaValidator with the current text.
 */
public final class SubmitFieldWatcher implements TextWatcher {
    public final EducationDetailsFragment owner;

    public SubmitFieldWatcher(EducationDetailsFragment educationDetailsFragment) {
        this.owner = educationDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The binding is read from the fragment on each edit; if it or emailTextLayout is null,
        // only the reset is skipped and the validator is still queued.
        FormInputBinding binding = this.owner.binding;
        TextInputLayout textInputLayout = null;
        if (binding != null) {
            textInputLayout = binding.emailTextLayout;
        }
        if (textInputLayout != null) {
            textInputLayout.setError("");
        }
        ToolsKt.runDelayed(new CgpaValidator(this.owner, editable));
    }
}
