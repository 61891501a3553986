/*
 * After each edit of an ExpenseDetailsFragment rent field, wraps the edited text and the fragment
 * in a RentZeroCheck and queues it through ToolsKt.runDelayed; the before- and on-change callbacks
 * are empty.
 */
package app.scholarship.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.utils.ToolsKt;

public final class RentTextWatcher implements TextWatcher {
    public final ExpenseDetailsFragment owner;

    public RentTextWatcher(ExpenseDetailsFragment expenseDetailsFragment) {
        this.owner = expenseDetailsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ToolsKt.runDelayed(new RentZeroCheck(editable, this.owner));
    }
}
