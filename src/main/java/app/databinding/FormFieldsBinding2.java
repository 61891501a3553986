package app.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain view holder for a scrolling form with a checkbox, two edit texts, two dropdowns and four
 * input layouts.
 */
public final class FormFieldsBinding2 {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatEditText editTextOne;
    @NonNull
    public final AutoCompleteTextView dropdownOne;
    @NonNull
    public final AppCompatEditText editTextTwo;
    @NonNull
    public final AutoCompleteTextView dropdownTwo;
    @NonNull
    public final TextInputLayout inputLayoutOne;
    @NonNull
    public final TextInputLayout inputLayoutTwo;
    @NonNull
    public final TextInputLayout inputLayoutThree;
    @NonNull
    public final TextInputLayout inputLayoutFour;

    public FormFieldsBinding2(@NonNull ScrollView rootView, @NonNull CheckBox checkBox, @NonNull AppCompatEditText editTextOne, @NonNull AutoCompleteTextView dropdownOne, @NonNull AppCompatEditText editTextTwo, @NonNull AutoCompleteTextView dropdownTwo, @NonNull TextInputLayout inputLayoutOne, @NonNull TextInputLayout inputLayoutTwo, @NonNull TextInputLayout inputLayoutThree, @NonNull TextInputLayout inputLayoutFour) {
        this.checkBox = checkBox;
        this.editTextOne = editTextOne;
        this.dropdownOne = dropdownOne;
        this.editTextTwo = editTextTwo;
        this.dropdownTwo = dropdownTwo;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
    }

}
