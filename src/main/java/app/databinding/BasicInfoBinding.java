package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of salaried_fragment_basic_info_step1: the salaried user's basic info step: first,
 * middle and last name, date of birth, gender, marital status, highest qualification, father's and
 * mother's names.
 */
public final class BasicInfoBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputLayout tilMiddleName;

    @NonNull
    public final TextInputEditText etMiddleName;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputLayout tilDob;

    @NonNull
    public final TextInputEditText etDob;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioButton femaleRadio;

    @NonNull
    public final RadioButton otherRadio;

    @NonNull
    public final RadioGroup rgMaritalStatus;

    @NonNull
    public final RadioButton marriedRadio;

    @NonNull
    public final RadioButton unmarriedRadio;

    @NonNull
    public final TextInputLayout tilQualification;

    @NonNull
    public final TextInputEditText etQualification;

    @NonNull
    public final TextInputLayout tilFatherName;

    @NonNull
    public final TextInputEditText etFatherName;

    @NonNull
    public final TextInputLayout tilMotherName;

    @NonNull
    public final TextInputEditText etMotherName;

    private BasicInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull TextInputLayout tilFirstName,
            @NonNull TextInputEditText etFirstName,
            @NonNull TextInputLayout tilMiddleName,
            @NonNull TextInputEditText etMiddleName,
            @NonNull TextInputLayout tilLastName,
            @NonNull TextInputEditText etLastName,
            @NonNull TextInputLayout tilDob,
            @NonNull TextInputEditText etDob,
            @NonNull RadioGroup rgGender,
            @NonNull RadioButton maleRadio,
            @NonNull RadioButton femaleRadio,
            @NonNull RadioButton otherRadio,
            @NonNull RadioGroup rgMaritalStatus,
            @NonNull RadioButton marriedRadio,
            @NonNull RadioButton unmarriedRadio,
            @NonNull TextInputLayout tilQualification,
            @NonNull TextInputEditText etQualification,
            @NonNull TextInputLayout tilFatherName,
            @NonNull TextInputEditText etFatherName,
            @NonNull TextInputLayout tilMotherName,
            @NonNull TextInputEditText etMotherName) {
        this.rootView = rootView;
        this.tilFirstName = tilFirstName;
        this.etFirstName = etFirstName;
        this.tilMiddleName = tilMiddleName;
        this.etMiddleName = etMiddleName;
        this.tilLastName = tilLastName;
        this.etLastName = etLastName;
        this.tilDob = tilDob;
        this.etDob = etDob;
        this.rgGender = rgGender;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.rgMaritalStatus = rgMaritalStatus;
        this.marriedRadio = marriedRadio;
        this.unmarriedRadio = unmarriedRadio;
        this.tilQualification = tilQualification;
        this.etQualification = etQualification;
        this.tilFatherName = tilFatherName;
        this.etFatherName = etFatherName;
        this.tilMotherName = tilMotherName;
        this.etMotherName = etMotherName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.salaried_fragment_basic_info_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicInfoBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.til_first_name;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.til_middle_name;
            TextInputLayout tilMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (tilMiddleName == null) {
                break missingId;
            }

            id = R.id.et_middle_name;
            TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (etMiddleName == null) {
                break missingId;
            }

            id = R.id.til_last_name;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.til_dob;
            TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
            if (tilDob == null) {
                break missingId;
            }

            id = R.id.et_dob;
            TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
            if (etDob == null) {
                break missingId;
            }

            id = R.id.rg_gender;
            RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
            if (rgGender == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
            if (maleRadio == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadio == null) {
                break missingId;
            }

            id = R.id.rb_other;
            RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
            if (otherRadio == null) {
                break missingId;
            }

            id = R.id.rg_marital_status;
            RadioGroup rgMaritalStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgMaritalStatus == null) {
                break missingId;
            }

            id = R.id.rb_married;
            RadioButton marriedRadio = ViewBindings.findChildViewById(rootView, id);
            if (marriedRadio == null) {
                break missingId;
            }

            id = R.id.rb_unmarried;
            RadioButton unmarriedRadio = ViewBindings.findChildViewById(rootView, id);
            if (unmarriedRadio == null) {
                break missingId;
            }

            id = R.id.til_qualification;
            TextInputLayout tilQualification = ViewBindings.findChildViewById(rootView, id);
            if (tilQualification == null) {
                break missingId;
            }

            id = R.id.et_qualification;
            TextInputEditText etQualification = ViewBindings.findChildViewById(rootView, id);
            if (etQualification == null) {
                break missingId;
            }

            id = R.id.til_father_name;
            TextInputLayout tilFatherName = ViewBindings.findChildViewById(rootView, id);
            if (tilFatherName == null) {
                break missingId;
            }

            id = R.id.et_father_name;
            TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
            if (etFatherName == null) {
                break missingId;
            }

            id = R.id.til_mother_name;
            TextInputLayout tilMotherName = ViewBindings.findChildViewById(rootView, id);
            if (tilMotherName == null) {
                break missingId;
            }

            id = R.id.et_mother_name;
            TextInputEditText etMotherName = ViewBindings.findChildViewById(rootView, id);
            if (etMotherName == null) {
                break missingId;
            }

            return new BasicInfoBinding((NestedScrollView) rootView, tilFirstName, etFirstName,
                    tilMiddleName, etMiddleName, tilLastName, etLastName, tilDob, etDob, rgGender,
                    maleRadio, femaleRadio, otherRadio, rgMaritalStatus, marriedRadio,
                    unmarriedRadio, tilQualification, etQualification, tilFatherName, etFatherName,
                    tilMotherName, etMotherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
