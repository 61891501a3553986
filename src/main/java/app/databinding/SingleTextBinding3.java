/*
 * Abstract data-binding base holding one text view, passed in by a subclass and registered with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    @NonNull public final TextView textView;

    public SingleTextBinding3(Object component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
