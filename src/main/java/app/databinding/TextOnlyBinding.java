/*
 * Abstract binding that holds a single TextView for subclasses and callers, and passes zero
 * observable fields to the base class.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView textView;
    public TextOnlyBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, TextView
        textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
