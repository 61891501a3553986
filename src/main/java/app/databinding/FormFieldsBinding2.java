/*
 * Looks up nine form views by id under a scroll-view root and keeps them as final fields. inflate
 * builds the tree from R.layout.fragment_address_info and forwards to bind. bind searches for each
 * required id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. The root is kept privately and exposed only through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class FormFieldsBinding2 implements ViewBinding {
    @NonNull
    private final ScrollView rootView;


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
        this.rootView = rootView;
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

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFieldsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params and the add happens explicitly below. parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldsBinding2 bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // Each step stores its id before searching, so a break leaves id holding exactly the view
        // that was not found. The views must sit below rootView, because the search looks among
        // rootView's children rather than at rootView itself.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.edit_text_one;
            AppCompatEditText editTextOne = ViewBindings.findChildViewById(rootView, id);
            if (editTextOne == null) {
                break missingId;
            }
            id = R.id.dropdown_one;
            AutoCompleteTextView dropdownOne = ViewBindings.findChildViewById(rootView, id);
            if (dropdownOne == null) {
                break missingId;
            }
            id = R.id.edit_text_two;
            AppCompatEditText editTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (editTextTwo == null) {
                break missingId;
            }
            id = R.id.dropdown_two;
            AutoCompleteTextView dropdownTwo = ViewBindings.findChildViewById(rootView, id);
            if (dropdownTwo == null) {
                break missingId;
            }
            id = R.id.input_layout_one;
            TextInputLayout inputLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutOne == null) {
                break missingId;
            }
            id = R.id.input_layout_two;
            TextInputLayout inputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutTwo == null) {
                break missingId;
            }
            id = R.id.input_layout_three;
            TextInputLayout inputLayoutThree = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutThree == null) {
                break missingId;
            }
            id = R.id.input_layout_four;
            TextInputLayout inputLayoutFour = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutFour == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded; rootView must be a ScrollView or this
            // cast throws ClassCastException.
            return new FormFieldsBinding2((ScrollView) rootView, checkBox, editTextOne,
                    dropdownOne, editTextTwo, dropdownTwo, inputLayoutOne, inputLayoutTwo,
                    inputLayoutThree, inputLayoutFour);
        }
        // getResourceName gives the full package:type/entry form of the id, for example a name
        // ending in id/check_box when the checkbox is not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
