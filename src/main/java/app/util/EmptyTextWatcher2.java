/*
 * Text watcher with no effect: the only callback with a body reads the text length and discards
 * it.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher2 implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        charSequence.length();
    }
}
