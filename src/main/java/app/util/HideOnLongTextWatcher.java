/*
 * Hides a given text view once the watched text grows past nine characters.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class HideOnLongTextWatcher implements TextWatcher {

    public final AppCompatTextView textView;

    public HideOnLongTextWatcher(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Ten or more characters hide the view; INVISIBLE keeps its layout space, and nothing here
        // shows it again when the text gets shorter.
        if (charSequence.length() > 9) {
            this.textView.setVisibility(View.INVISIBLE);
        }

    }
}
