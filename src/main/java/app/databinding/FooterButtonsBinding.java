package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain holder with no data-binding state. Every field is set once in the constructor and marked
 * non-null.
 */
public final class FooterButtonsBinding {
    @NonNull
    public final ToolbarBinding footer;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    
    public FooterButtonsBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final Button positiveButton, @NonNull final Button negativeButton, @NonNull final ToolbarBinding footer, @NonNull final TextView message) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.footer = footer;
        this.message = message;
    }
}
