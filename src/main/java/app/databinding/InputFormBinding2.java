/*
 * Wraps the add-contact bottom sheet: inflate loads the layout and bind looks up five required
 * children, returning a binding only when every one is found. The first missing view stops the
 * lookup and throws, so a layout that drops or renames one of these ids fails at bind time rather
 * than later when a field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of layout_bottom_sheet_add_contacts, the add-contact sheet: relation (name) and
 * mobile number (amount) fields and the save button. It does not extend ViewDataBinding and keeps
 * no dirty state. Each field is assigned once in the constructor and never changes afterwards.
 */
public final class InputFormBinding2 implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatEditText amountInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout amountLayout;

    public InputFormBinding2(@NonNull FrameLayout layout,
                            @NonNull Button submitButton,
                            @NonNull AppCompatEditText nameInput,
                            @NonNull AppCompatEditText amountInput,
                            @NonNull TextInputLayout nameLayout,
                            @NonNull TextInputLayout amountLayout)
    {
        this.rootView = layout;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.nameLayout = nameLayout;
        this.amountLayout = amountLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The sheet is inflated with no parent and not attached, so whoever shows it must supply
        // the container.
        return bind(inflater.inflate(R.layout.layout_bottom_sheet_add_contacts, null, false));
    }

    @NonNull
    public static InputFormBinding2 bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // Each lookup stores its id first, so when a break leaves the labelled block, id still
        // holds the id of the view that was not found.
        missingId: {
            id = R.id.bt_add_new_contacts_save;
            // findChildViewById searches the views below rootView, not rootView itself, and gives
            // null when no descendant has the id.
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.et_add_contact_relation;
            AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.et_mobile_number;
            AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.til_add_contact_relation;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.til_mobile_number;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }
            // Reached only when all five views exist; the cast throws ClassCastException if the
            // inflated root is not a FrameLayout.
            return new InputFormBinding2((FrameLayout) rootView, submitButton, nameInput, amountInput,
                    nameLayout, amountLayout);
        }
        // getResourceName returns the full package:type/entry name of the id, and throws if the id
        // has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
