/*
 * Abstract ViewDataBinding base that takes only a root view and declares no observable local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public ViewBindingBase(Object component, View root) {
        super(component, root, 0);
    }
}
