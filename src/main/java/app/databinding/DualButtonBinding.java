package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Holds a positive and a negative button. For item_scholarship_intend_layout, whose only view is
 * the button, both are that one button: positiveButton as the root, negativeButton by its id.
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

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        AppCompatButton button = (AppCompatButton) rootView;
        return new DualButtonBinding(button, button);
    }
}
