package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds five input fields, each paired with its TextInputLayout. City and state use autocomplete
 * views.
 */
public final class AddressFormBinding {
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView stateInput;
    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * Arguments come in pairs, each input followed by its layout, in the order email, phone, city,
     * amount, state. Same-typed pairs can be swapped without a compile error and would wire the
     * wrong fields.
     */
    public AddressFormBinding(@NonNull ScrollView scrollView, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout2, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputLayout textInputLayout4, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, @NonNull TextInputLayout textInputLayout5) {
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.phoneInput = textInputEditText2;
        this.phoneLayout = textInputLayout2;
        this.cityInput = appCompatAutoCompleteTextView;
        this.cityLayout = textInputLayout3;
        this.amountInput = textInputEditText3;
        this.amountLayout = textInputLayout4;
        this.stateInput = appCompatAutoCompleteTextView2;
        this.stateLayout = textInputLayout5;
    }
}
