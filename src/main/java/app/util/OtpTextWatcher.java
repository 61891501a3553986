package app.util;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtpTextWatcher implements TextWatcher {
    public final androidx.appcompat.widget.AppCompatTextView view;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public OtpTextWatcher(androidx.appcompat.widget.AppCompatTextView view) {
        this.view = view;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Past nine characters the error label becomes INVISIBLE (4) and keeps its layout space.
        // This watcher never shows it again.
        if (charSequence.length() > 9) {
            view.setVisibility( 4);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
