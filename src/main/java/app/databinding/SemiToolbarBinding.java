/*
 * Wraps a nested ImageTextBinding3 as semiToolbar and asks ViewDataBinding to track one observable
 * local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SemiToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding3 semiToolbar;
    
    public SemiToolbarBinding(final Object o, final View view, final ImageTextBinding3 semiToolbar) {
        super(o, view, 1);
        this.semiToolbar = semiToolbar;
    }
}
