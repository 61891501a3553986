/*
 * Abstract data-binding base for a summary with a root, a title, a value and a footer view, plus
 * three String variables whose setters are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView titleView;

    public String dueDate;

    public String amount;

    public String status;

    public SummaryBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleView, TextView valueView, TextView footerView) {
        // Zero observed local fields; the String variables are plain values, not observables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /**
     * Abstract: each subclass decides how the value is stored and shown.
     */
    public abstract void setDueDate(String dueDate);

    public abstract void setAmount(String amount);

    public abstract void setStatus(String status);
}
