/*
 * A text watcher for AddNewAccountActivity that, after each edit, schedules a
 * ClearAccountErrorsCallback for the activity through ToolsKt.runDelayed.
 */
package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.ToolsKt;

import com.nordavex.app.accounts.ui.AddNewAccountActivity;

public final class ResetOnTextChangeWatcher implements TextWatcher {
    public final AddNewAccountActivity activity;

    public ResetOnTextChangeWatcher(AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the activity is handed on; the edited text is not passed to the callback.
        ToolsKt.runDelayed(new ClearAccountErrorsCallback(this.activity));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
