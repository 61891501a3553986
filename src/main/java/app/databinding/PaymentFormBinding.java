/*
 * Binds a form inside a FrameLayout that holds an input field with its layout, a message text view
 * and a submit button. inflate() builds the layout and hands the root to bind(). bind() finds the
 * four children by id in turn and returns a binding only when all exist. getRoot() returns the
 * container FrameLayout passed to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class PaymentFormBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialTextView messageView;
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Arguments are stored by position, so callers must pass the button before the edit text,
     * layout and message view.
     */
    public PaymentFormBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatButton appCompatButton, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView materialTextView) {
        this.container = frameLayout;
        this.submitButton = appCompatButton;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
        this.messageView = materialTextView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind() receives the inflated root. When attachToParent
        // is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required; a missing one throws, naming its id.
     */
    @NonNull
    public static PaymentFormBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if only til_promo_code is absent, the two
        // earlier lookups succeed and the throw below names that id.
        int id = R.id.btn_apply;
        AppCompatButton submitButton = rootView.findViewById(id);
        if (submitButton != null) {
            id = R.id.et_promo_code;
            TextInputEditText inputEditText = rootView.findViewById(id);
            if (inputEditText != null) {
                id = R.id.til_promo_code;
                TextInputLayout inputLayout = rootView.findViewById(id);
                if (inputLayout != null) {
                    id = R.id.tv_skip;
                    MaterialTextView messageView = rootView.findViewById(id);
                    if (messageView != null) {
                        // The root must be a FrameLayout; it is stored as container and returned
                        // by getRoot().
                        return new PaymentFormBinding((FrameLayout) rootView, submitButton, inputEditText, inputLayout, messageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
