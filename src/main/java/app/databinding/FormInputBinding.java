package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the form's four sections and four text fields with their input layouts. It also holds the
 * gender radio group and an options list.
 */
public final class FormInputBinding {
    @NonNull
    public final AppCompatEditText addressEdit;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final TextInputLayout emailTextLayout;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final TextInputLayout phoneTextLayout;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final TextInputLayout nameTextLayout;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final ConstraintLayout sectionOne;

    @NonNull
    public final ConstraintLayout sectionFour;

    @NonNull
    public final ConstraintLayout sectionTwo;

    @NonNull
    public final ConstraintLayout sectionThree;

    /**
     * Parameters are positional: sections, edit texts, radios, list, group, then input layouts.
     * Name, email, phone and address come in the same sequence in both the edit text and layout
     * groups, so the nth edit text pairs with the nth layout. The field order differs.
     */
    public FormInputBinding(
            @NonNull ScrollView admission,
            @NonNull ConstraintLayout sectionOne,
            @NonNull ConstraintLayout sectionTwo,
            @NonNull ConstraintLayout sectionThree,
            @NonNull ConstraintLayout sectionFour,
            @NonNull AppCompatEditText nameEdit,
            @NonNull AppCompatEditText emailEdit,
            @NonNull AppCompatEditText phoneEdit,
            @NonNull AppCompatEditText addressEdit,
            @NonNull RadioButton maleRadio,
            @NonNull RadioButton femaleRadio,
            @NonNull RecyclerView optionsList,
            @NonNull RadioGroup genderGroup,
            @NonNull TextInputLayout nameTextLayout,
            @NonNull TextInputLayout emailTextLayout,
            @NonNull TextInputLayout phoneTextLayout,
            @NonNull TextInputLayout addressLayout) {
        // Fields are assigned without null checks. Callers must pass real views to honour the
        // NonNull annotations.
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.optionsList = optionsList;
        this.genderGroup = genderGroup;
        this.nameTextLayout = nameTextLayout;
        this.emailTextLayout = emailTextLayout;
        this.phoneTextLayout = phoneTextLayout;
        this.addressLayout = addressLayout;
    }
}
