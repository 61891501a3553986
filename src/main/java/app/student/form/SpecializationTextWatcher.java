package app.student.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hides the specialization error of DegreeDetailsFragment as soon as the field is edited.
 */
public final class SpecializationTextWatcher implements TextWatcher {

    public final DegreeDetailsFragment fragment;

    public SpecializationTextWatcher(DegreeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.getSpecializationError() != null) {
            fragment.getSpecializationError().setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
