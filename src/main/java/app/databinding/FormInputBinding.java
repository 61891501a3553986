/*
 * View-binding holder for a ScrollView form with four sections, four text inputs with their
 * TextInputLayouts, a RadioGroup with two radio buttons, and a RecyclerView. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, then passes the root to bind.
 * bind looks up each required child by id and builds the holder only when every lookup succeeds.
 * On the first null lookup it throws a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormInputBinding implements ViewBinding {
    /**
     * The root is held privately and exposed through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ScrollView rootView;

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

    /**
     * Filled in bind from the view with id rb_education_cgpa, while femaleRadio comes from
     * rb_education_percentage.
     */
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
        this.rootView = admission;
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params and returns the
    // inflated root rather than the parent; the view is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_education_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed; for
    // example, a layout without et_email breaks out with id set to R.id.et_email.
    missingId: {
      id = R.id.cl_section_one;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.cl_section_two;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.cl_section_three;
      ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.cl_section_four;
      ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.rb_education_cgpa;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.rb_education_percentage;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // The RadioGroup is looked up separately from its two buttons, so each must carry its own id
      // in the layout.
      id = R.id.rg_gender;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout nameTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextLayout == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout emailTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextLayout == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout phoneTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextLayout == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws ClassCastException; the arguments follow
      // the constructor's parameter order, not the order in which the fields are declared.
      return new FormInputBinding((ScrollView) rootView, sectionOne, sectionTwo, sectionThree, sectionFour, nameEdit, emailEdit, phoneEdit, addressEdit, maleRadio, femaleRadio, optionsList, genderGroup, nameTextLayout, emailTextLayout, phoneTextLayout, addressLayout);
    }
    // Only reached through a break; getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
