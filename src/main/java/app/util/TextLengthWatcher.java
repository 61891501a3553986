/*
 * Text watcher parameterised by an integer kind whose callbacks have no effect: onTextChanged
 * reads the length for every kind and returns.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextLengthWatcher implements TextWatcher {

    /**
     * Selects the switch branch in onTextChanged; case 0 and every other value behave the same.
     */
    public final int kind;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public TextLengthWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The length is read but not acted upon for any kind
        switch (this.kind) {
            case 0:
                charSequence.length();
                return;
            default:
                charSequence.length();
                return;
        }
    }
}
