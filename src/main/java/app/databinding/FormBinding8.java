/*
 * Holds final references to the inputs of a form: five TextInputLayout containers, three edit
 * texts and two drop-downs. There is no inflate or bind method, so a caller must find the views
 * and pass them in.
 */
package app.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding8 {
    @NonNull
    public final AppCompatAutoCompleteTextView categoryDropdown;
    @NonNull
    public final TextInputLayout categoryLayout;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final AutoCompleteTextView stateDropdown;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * Arguments map by position, not by name. The five layouts are name, email, phone, category
     * and amount; the first drop-down is the category field and the second the state field.
     */
    public FormBinding8(@NonNull ScrollView scrollView, @NonNull AppCompatAutoCompleteTextView AppCompatAutoCompleteTextView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull AutoCompleteTextView AutoCompleteTextView, @NonNull EditText editText3, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout5) {
        this.categoryDropdown = AppCompatAutoCompleteTextView;
        this.nameEditText = editText;
        this.emailEditText = editText2;
        this.stateDropdown = AutoCompleteTextView;
        this.phoneEditText = editText3;
        this.nameLayout = textInputLayout;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.categoryLayout = textInputLayout4;
        this.amountLayout = textInputLayout5;
    }
}
