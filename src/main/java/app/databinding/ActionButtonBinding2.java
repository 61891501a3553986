/*
 * Groups a button and a text view so callers reach both through one object; the constructor only
 * stores the views it is given and does no lookup or check.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding with a button and a text view.
 */
public final class ActionButtonBinding2 {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final MaterialTextView textView;

    public ActionButtonBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btn,
            @NonNull MaterialTextView text) {
        this.button = btn;
        this.textView = text;
    }
}
