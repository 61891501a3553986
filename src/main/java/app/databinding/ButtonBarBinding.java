/*
 * Holds the primary and secondary buttons of a two-button bar as final references set once by the
 * constructor, with no inflation or view lookup of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonBarBinding {

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    public ButtonBarBinding(@NonNull ConstraintLayout root
        , @NonNull AppCompatButton primaryButton
        , @NonNull AppCompatButton secondaryButton
    ) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
