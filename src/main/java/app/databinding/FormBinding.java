/*
 * Holds six views of an amount form (root, input container, entry field, label, hint and error
 * texts), set once through the constructor; it inflates and looks up nothing, so callers must
 * supply views that exist.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final AppCompatTextView hintView;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final AppCompatTextView labelView;

    /**
     * Arguments are positional, and label, hint and error are all AppCompatTextView, so swapping
     * them still compiles.
     */
    public FormBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout inputLayout, @NonNull AppCompatEditText amountInput, @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView hintView, @NonNull AppCompatTextView errorView) {
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.amountInput = amountInput;
        this.labelView = labelView;
        this.hintView = hintView;
        this.errorView = errorView;
    }
}
