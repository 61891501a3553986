/*
 * Abstract binding contract for a form layout with a text input, its TextInputLayout, a RadioGroup
 * and a message view; subclasses supply all four once, in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.utils.ImageSpanTextView;

public abstract class FormInputBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputEdit;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ImageSpanTextView messageText;

    public FormInputBinding2(Object bindingComponent, View root,
            TextInputEditText inputEdit, TextInputLayout inputLayout, RadioGroup radioGroup,
            ImageSpanTextView messageText) {
        // The count of 0 tells ViewDataBinding that this binding observes no fields, so no change
        // callback can mark it dirty.
        super(bindingComponent, root, 0);
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.radioGroup = radioGroup;
        this.messageText = messageText;
    }
}
