package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.ToolsKt;

/**
 * Schedules CgpaValidationAction after each edit. The text is not passed, so the action reads
 * whatever it needs from the owner.
 */
public final class ChangeNotifyWatcher implements TextWatcher {
    public final EducationDetailsFragment owner;

    public ChangeNotifyWatcher(EducationDetailsFragment educationDetailsFragment) {
        this.owner = educationDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ToolsKt.runDelayed(new CgpaValidationAction(this.owner));
    }
}
