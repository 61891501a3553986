package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the amount entry form's views; the root ConstraintLayout argument is not kept.
 */
public final class FormInputsBinding {
    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * In argument order the edit text comes before its TextInputLayout, the reverse of the field
     * order.
     */
    public FormInputsBinding(@NonNull ConstraintLayout layout, @NonNull TextInputEditText amountInput, @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView labelView, @NonNull TextView hintView, @NonNull AppCompatButton submitButton) {
        this.amountInput = amountInput;
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.submitButton = submitButton;
    }
}
