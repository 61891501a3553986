/*
 * Holds the views of a personal-details form inside a ScrollView: address, city, state, country,
 * pincode and occupation inputs, a male/female radio group, and six TextInputLayouts. It only
 * stores the references passed to the constructor and does no lookup or validation itself.
 */
package app.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding6 {

    @NonNull
    public final AppCompatAutoCompleteTextView cityInput;
    @NonNull
    public final AppCompatAutoCompleteTextView stateInput;
    @NonNull
    public final AppCompatAutoCompleteTextView countryInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final AutoCompleteTextView occupationInput;
    @NonNull
    public final EditText pincodeInput;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout occupationLayout;
    @NonNull
    public final TextInputLayout pincodeLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    /**
     * Arguments are matched by position, and countryInput comes last, after the six layouts, not
     * beside cityInput and stateInput. The three AppCompatAutoCompleteTextView arguments and the
     * two EditText arguments share types, so a wrong order still compiles and binds the wrong
     * views.
     */
    public FormBinding6(@NonNull ScrollView root
        , @NonNull AppCompatAutoCompleteTextView cityInput
        , @NonNull AppCompatAutoCompleteTextView stateInput
        , @NonNull EditText addressInput
        , @NonNull AutoCompleteTextView occupationInput
        , @NonNull EditText pincodeInput
        , @NonNull RadioButton maleRadio
        , @NonNull RadioButton femaleRadio
        , @NonNull RadioGroup genderGroup
        , @NonNull TextInputLayout cityLayout
        , @NonNull TextInputLayout stateLayout
        , @NonNull TextInputLayout addressLayout
        , @NonNull TextInputLayout occupationLayout
        , @NonNull TextInputLayout pincodeLayout
        , @NonNull TextInputLayout emailLayout
        , @NonNull AppCompatAutoCompleteTextView countryInput
    ) {
        // Each final field must be assigned exactly once here; adding a field needs a matching
        // parameter and assignment, or the class will not compile.
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.addressInput = addressInput;
        this.occupationInput = occupationInput;
        this.pincodeInput = pincodeInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.cityLayout = cityLayout;
        this.countryInput = countryInput;
        this.stateLayout = stateLayout;
        this.addressLayout = addressLayout;
        this.occupationLayout = occupationLayout;
        this.pincodeLayout = pincodeLayout;
        this.emailLayout = emailLayout;
    }

}
