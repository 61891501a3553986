/*
 * Base data binding for one radio-button feedback choice; the subclass passes in the RadioButton
 * and implements setFeedbackOption, which takes a No value.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.newfaq.feedback.No;

public abstract class AbstractFeedbackOptionBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton optionButton;

    public No feedbackOption;

    public AbstractFeedbackOptionBinding(Object bindingComponent,
                                      View root,
                                      RadioButton optionButton)
    {
        // No local fields are declared, so no observable is tracked for change.
        super(bindingComponent, root, 0);
        this.optionButton = optionButton;
    }
    public abstract void setFeedbackOption(No option);
}
