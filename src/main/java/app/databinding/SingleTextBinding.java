/*
 * Abstract data-binding base exposing one text view passed in by subclasses; the 0 given to super
 * means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public SingleTextBinding(Object bindingComponent, View rootView, TextView textView) {
        super(bindingComponent, rootView, 0);
        this.textView = textView;
    }
}
