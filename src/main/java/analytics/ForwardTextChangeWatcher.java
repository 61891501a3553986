/*
 * A text watcher for AddNewAccountActivity that reacts only after an edit: it schedules a
 * ConfirmAccountNumberCallback, built from the activity and the edited text, through
 * ToolsKt.runDelayed.
 */
package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.ToolsKt;

import com.nordavex.app.accounts.ui.AddNewAccountActivity;

public final class ForwardTextChangeWatcher implements TextWatcher {
    public final AddNewAccountActivity activity;

    public ForwardTextChangeWatcher(AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each edit schedules its own callback, and nothing here cancels one scheduled earlier.
        ToolsKt.runDelayed(new ConfirmAccountNumberCallback(this.activity, editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
