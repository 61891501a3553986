package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds a positive and a negative button. It takes no root view.
 */
public final class DualButtonBinding {

    @NonNull
    public final AppCompatButton positiveButton;
    @NonNull
    public final AppCompatButton negativeButton;
    public DualButtonBinding(@NonNull AppCompatButton positiveButton
        , @NonNull AppCompatButton negativeButton
    ) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
