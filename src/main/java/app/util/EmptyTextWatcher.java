package app.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every callback leaves the text and views unchanged. The length read in onTextChanged is
 * discarded.
 */
public final class EmptyTextWatcher implements TextWatcher {



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        s.length();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
