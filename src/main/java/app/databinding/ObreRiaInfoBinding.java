/*
 * Inflates the first step of the salaried employment form and holds typed references to its text
 * fields and their TextInputLayout wrappers. The two-argument inflate builds the view tree and
 * finds each required child by id in a fixed order. It either returns the binding or throws,
 * naming the first missing id. The three-argument inflate calls it and then may attach the root to
 * the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;
/**
 * View binding for the first step of the salaried employment info form.
 */
public final class ObreRiaInfoBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final AppCompatAutoCompleteTextView companyName;

    @NonNull
    public final EditText officeAddress;

    @NonNull
    public final AutoCompleteTextView officePincode;

    @NonNull
    public final TextInputLayout companyNameLayout;

    @NonNull
    public final TextInputLayout industryTypeLayout;

    @NonNull
    public final TextInputLayout officeAddressLayout;

    @NonNull
    public final TextInputLayout officePincodeLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView industryType;

    public ObreRiaInfoBinding(
            @NonNull ScrollView rootView,
            @NonNull AppCompatAutoCompleteTextView companyNameField,
            @NonNull EditText officeAddressField,
            @NonNull AutoCompleteTextView pincodeField,
            @NonNull TextInputLayout companyNameContainer,
            @NonNull TextInputLayout industryContainer,
            @NonNull TextInputLayout addressContainer,
            @NonNull TextInputLayout pincodeContainer,
            @NonNull AppCompatAutoCompleteTextView industryField) {
        this.root = rootView;
        this.companyName = companyNameField;
        this.officeAddress = officeAddressField;
        this.officePincode = pincodeField;
        this.companyNameLayout = companyNameContainer;
        this.industryTypeLayout = industryContainer;
        this.officeAddressLayout = addressContainer;
        this.officePincodeLayout = pincodeContainer;
        this.industryType = industryField;
    }

    @NonNull
    public static ObreRiaInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // All lookups happen before any attachment, so a layout missing a view throws without ever
        // being added to parent.
        ObreRiaInfoBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise addView is called on null and
            // throws NullPointerException.
            parent.addView(binding.root);
        }
        return binding;
    }

    @NonNull
    public static ObreRiaInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent is used only to resolve the root's layout params. Passing false keeps the
        // inflater from attaching, so the three-argument overload makes that choice.
        View root = inflater.inflate(R.layout.fragment_salaried_employement_info_step1, parent, false);

        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to the view being searched. For example, if et_company_name and et_office_address
        // exist but et_office_pincode does not, the message names et_office_pincode and the
        // TextInputLayout lookups are skipped.
        missingId: {
            id = R.id.et_company_name;
            // Because of the explicit cast, a view with this id but of another class throws
            // ClassCastException here rather than the missing-view error.
            AppCompatAutoCompleteTextView companyNameField = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.et_company_name);
            if (companyNameField == null) {
                break missingId;
            }

            id = R.id.et_office_address;
            EditText officeAddressField = (EditText) ViewBindings.findChildViewById(root, R.id.et_office_address);
            if (officeAddressField == null) {
                break missingId;
            }

            id = R.id.et_office_pincode;
            AutoCompleteTextView pincodeField = (AutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.et_office_pincode);
            if (pincodeField == null) {
                break missingId;
            }

            id = R.id.til_company_name;
            TextInputLayout companyNameContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_company_name);
            if (companyNameContainer == null) {
                break missingId;
            }

            id = R.id.til_industry_type;
            TextInputLayout industryContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_industry_type);
            if (industryContainer == null) {
                break missingId;
            }

            id = R.id.til_office_address;
            TextInputLayout addressContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_office_address);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.til_office_pincode;
            TextInputLayout pincodeContainer = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.til_office_pincode);
            if (pincodeContainer == null) {
                break missingId;
            }

            id = R.id.tv_industry_type;
            AppCompatAutoCompleteTextView industryField = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(root, R.id.tv_industry_type);
            if (industryField == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the root must be a ScrollView for
            // this cast to succeed.
            return new ObreRiaInfoBinding((ScrollView) root, companyNameField, officeAddressField,
                    pincodeField, companyNameContainer, industryContainer, addressContainer,
                    pincodeContainer, industryField);
        }

        // id is the last value assigned inside the block, which is the lookup that returned null.
        String missingView = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
