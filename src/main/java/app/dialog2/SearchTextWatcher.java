/*
 * Text watcher that asks its OverduePartPaymentDialog owner to validate the amount after each edit
 * that leaves the field non-empty.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final OverduePartPaymentDialog owner;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null", length 4, so validation still runs. An
        // emptied field skips validation.
        if (String.valueOf(editable).length() > 0) {
            this.owner.validateAmount();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public SearchTextWatcher(OverduePartPaymentDialog owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
