/*
 * Text watcher for a form bound by InputFormBinding2: after each edit it wraps the Editable and
 * the binding in a ClearContactErrorAction and queues it through ToolsKt.runDelayed, so the
 * nameLayout error is cleared there rather than inside this callback.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.InputFormBinding2;
import app.utils.ToolsKt;

public final class ClearContactErrorWatcher implements TextWatcher {
    public final InputFormBinding2 binding;

    public ClearContactErrorWatcher(InputFormBinding2 inputFormBinding2) {
        this.binding = inputFormBinding2;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ToolsKt.runDelayed(new ClearContactErrorAction(editable, this.binding));
    }
}
