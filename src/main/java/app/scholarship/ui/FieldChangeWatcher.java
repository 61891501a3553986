/*
 * Serves an EducationDetailsFragment input whose value is then checked by a PercentageValidator
 * built from the fragment and the edited Editable; the immediate reset keeps a stale error from
 * showing between the edit and that queued check.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormInputBinding;
import app.utils.ToolsKt;

/**
 * Clears the phoneTextLayout error at once, then schedules the follow-up with the current text.
 */
public final class FieldChangeWatcher implements TextWatcher {
    public final EducationDetailsFragment owner;

    public FieldChangeWatcher(EducationDetailsFragment educationDetailsFragment) {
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
        // The binding is read from the fragment on every edit; if it or the layout is null, the
        // reset is skipped but the validator is still queued.
        FormInputBinding binding = this.owner.binding;
        TextInputLayout textInputLayout = null;
        if (binding != null) {
            textInputLayout = binding.phoneTextLayout;
        }
        if (textInputLayout != null) {
            textInputLayout.setError("");
        }
        ToolsKt.runDelayed(new PercentageValidator(this.owner, editable));
    }
}
