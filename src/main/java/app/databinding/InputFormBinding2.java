package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder for the form's views. It does not extend ViewDataBinding and keeps no dirty state.
 * Each field is assigned once in the constructor and never changes afterwards.
 */
public final class InputFormBinding2 {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout amountLayout;

    public InputFormBinding2(@NonNull FrameLayout layout,
                            @NonNull Button submitButton,
                            @NonNull AppCompatEditText nameInput,
                            @NonNull AppCompatEditText amountInput,
                            @NonNull TextInputLayout nameLayout,
                            @NonNull TextInputLayout amountLayout)
    {
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.nameLayout = nameLayout;
        this.amountLayout = amountLayout;
    }
}
