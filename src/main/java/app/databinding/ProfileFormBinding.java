/*
 * Binds a scrolling profile form to typed fields: name, email, phone and address inputs with their
 * layouts, a yes/no radio pair, a list and two texts. inflate reads the form layout and passes the
 * result to bind. bind looks up each view by id in a fixed order and builds the binding only when
 * all of them are present. The first absent view stops the lookup and raises a
 * NullPointerException that names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class ProfileFormBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

   @NonNull
   public final AppCompatEditText addressInput;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final AppCompatEditText emailInput;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final RadioGroup radioGroup;
   @NonNull
   public final RadioButton radioNo;
   @NonNull
   public final RadioButton radioYes;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final AppCompatEditText nameInput;
   @NonNull
   public final TextInputLayout nameLayout;
   @NonNull
   public final AppCompatEditText phoneInput;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView submitText;
   @NonNull
   public final TextView titleView;

   public ProfileFormBinding(@NonNull NestedScrollView scrollView, @NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatEditText addressInput, @NonNull RadioButton radioYes, @NonNull RadioButton radioNo, @NonNull RecyclerView list, @NonNull RadioGroup radioGroup, @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout addressLayout, @NonNull TextView titleView, @NonNull TextView submitText) {
        // The scroll view becomes the value getRoot returns; every other argument is stored under
        // its own field.
        this.rootView = scrollView;
      this.root = root;
      this.container = container;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.radioYes = radioYes;
      this.radioNo = radioNo;
      this.list = list;
      this.radioGroup = radioGroup;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.titleView = titleView;
      this.submitText = submitText;
   }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToParent false, so the parent is used only for layout
        // parameters; the view is added by hand below when asked.
        View root = inflater.inflate(R.layout.fragment_parents_details, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // Labeled block: every failed lookup breaks out while id still holds the id that was not
        // found.
        missingId: {
            id = R.id.root;
            // A null result sends control past the block to the exception below.
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Example: if the layout has root and container but no name_input, id is
            // R.id.name_input at the break and the message names that resource.
            id = R.id.name_input;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.email_input;
            AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.phone_input;
            AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.address_input;
            AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.radio_yes;
            RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
            if (radioYes == null) {
                break missingId;
            }
            id = R.id.radio_no;
            RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
            if (radioNo == null) {
                break missingId;
            }
            // The list is only located here; this class attaches no adapter or layout manager.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // The radio group is looked up after its two buttons; the order only decides which id
            // is reported when several are missing.
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.name_layout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.address_layout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }
            // The two TextViews come last, so one of them is reported only when every input,
            // layout and radio view was found.
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            // rootView is cast to NestedScrollView; binding a view of another type throws
            // ClassCastException here.
            return new ProfileFormBinding((NestedScrollView) rootView, root, container, nameInput,
                    emailInput, phoneInput, addressInput, radioYes, radioNo, list, radioGroup,
                    nameLayout, emailLayout, phoneLayout, addressLayout, titleView, submitText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
