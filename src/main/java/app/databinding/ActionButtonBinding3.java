/*
 * Holds the views of a layout with a button and a title text, passing the binding component and
 * root view to ViewDataBinding with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    
    public ActionButtonBinding3(final Object o, final View view, final Button actionButton, final TextView titleText) {
        super(o, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
