/*
 * After every edit of an EducationDetailsFragment field, queues a new CgpaValidationAction for
 * that fragment through ToolsKt.runDelayed; the before- and on-change callbacks are empty.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.ToolsKt;

public final class ChangeNotifyWatcher implements TextWatcher {
    public final EducationDetailsFragment owner;

    public ChangeNotifyWatcher(EducationDetailsFragment educationDetailsFragment) {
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
        // Only the fragment is handed over, not the edited Editable.
        ToolsKt.runDelayed(new CgpaValidationAction(this.owner));
    }
}
