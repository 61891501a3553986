package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a single-field payment form: container, input with its layout, message view and submit
 * button.
 */
public final class PaymentFormBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialTextView messageView;
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * The button is the second argument, ahead of the input and its layout.
     */
    public PaymentFormBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView materialTextView) {
        this.container = frameLayout;
        this.submitButton = appCompatButton;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.messageView = materialTextView;
    }
}
