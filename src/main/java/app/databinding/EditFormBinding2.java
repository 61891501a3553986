package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds view references only; nothing is bound or rebound here.
 */
public final class EditFormBinding2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatEditText tenureInput;

    /**
     * Argument order differs from field order. The two ConstraintLayouts share a type, as do the
     * two AppCompatEditTexts, so swapping them still compiles but wires the wrong views.
     */
    public EditFormBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout formContainer, @NonNull AppCompatEditText amountInput,
            @NonNull AppCompatEditText tenureInput, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.amountInput = amountInput;
        this.tenureInput = tenureInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
