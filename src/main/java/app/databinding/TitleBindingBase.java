/*
 * Abstract data binding base holding a single label text view, with no observable local fields,
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public TitleBindingBase(Object _bindingComponent, View _root, TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
}
