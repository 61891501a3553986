/*
 * Holds a radio button and its container layout with no observable fields tracked. Subclasses must
 * provide executeSelection.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RadioButton radioButton;
    
    public RadioItemBinding(final Object o, final View view, final RadioButton radioButton, final ConstraintLayout container) {
        super(o, view, 0);
        this.radioButton = radioButton;
        this.container = container;
    }
    
    public abstract void executeSelection();
}
