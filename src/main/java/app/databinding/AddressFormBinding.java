/*
 * Binds a layout rooted at a ScrollView that holds five input fields, each paired with a
 * TextInputLayout: three TextInputEditTexts and two autocomplete text views. inflate() builds the
 * view tree and hands the root to bind(). bind() looks up the ten children by id in a fixed order.
 * It returns a binding holding all of them, or throws naming the first id it could not find.
 * getRoot() returns the ScrollView given to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class AddressFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView stateInput;
    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * Arguments are stored by position, so the order matters to any caller that builds this
     * directly. The first edit text and layout go to email, the second pair to phone, the first
     * autocomplete and third layout to city, the third edit text and fourth layout to amount, and
     * the second autocomplete and fifth layout to state.
     */
    public AddressFormBinding(@NonNull ScrollView scrollView, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout2, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, @NonNull TextInputLayout textInputLayout3, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputLayout textInputLayout4, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, @NonNull TextInputLayout textInputLayout5) {
        this.rootView = scrollView;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.phoneInput = textInputEditText2;
        this.phoneLayout = textInputLayout2;
        this.cityInput = appCompatAutoCompleteTextView;
        this.cityLayout = textInputLayout3;
        this.amountInput = textInputEditText3;
        this.amountLayout = textInputLayout4;
        this.stateInput = appCompatAutoCompleteTextView2;
        this.stateLayout = textInputLayout5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params from the XML root are not
        // applied until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. With attaching, it would return the parent
        // rather than the inflated root, and bind() needs the root itself.
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressFormBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // The block is left with break as soon as a lookup returns null. id then still holds the
        // id that failed, and the code after the block turns it into the message. Reaching the
        // return inside means all ten views were found.
        missingId: {
            // Each id is assigned before its lookup. For example, if only text_input_layout2 is
            // absent, the first three lookups succeed and id holds R.id.text_input_layout2 when
            // the break happens.
            id = R.id.text_input_edit_text;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }
            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.text_input_edit_text2;
            TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText2 == null) {
                break missingId;
            }
            id = R.id.text_input_layout2;
            TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout2 == null) {
                break missingId;
            }
            id = R.id.app_compat_auto_complete_text_view;
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatAutoCompleteTextView == null) {
                break missingId;
            }
            id = R.id.text_input_layout3;
            TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout3 == null) {
                break missingId;
            }
            id = R.id.text_input_edit_text3;
            TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText3 == null) {
                break missingId;
            }
            id = R.id.text_input_layout4;
            TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout4 == null) {
                break missingId;
            }
            id = R.id.app_compat_auto_complete_text_view2;
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatAutoCompleteTextView2 == null) {
                break missingId;
            }
            id = R.id.text_input_layout5;
            TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout5 == null) {
                break missingId;
            }
            // The root is cast to ScrollView, so a root of another type fails with
            // ClassCastException here even when every child exists.
            return new AddressFormBinding((ScrollView) rootView, textInputEditText,
                    textInputLayout, textInputEditText2, textInputLayout2,
                    appCompatAutoCompleteTextView, textInputLayout3, textInputEditText3,
                    textInputLayout4, appCompatAutoCompleteTextView2, textInputLayout5);
        }
        // getResourceName turns the failing numeric id into its resource name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
