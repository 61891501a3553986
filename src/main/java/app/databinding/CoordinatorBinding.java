package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a coordinator layout together with an included ValueBinding.
 */
public abstract class CoordinatorBinding extends ViewDataBinding {

    public static final int ZERO;
    // variables
    public boolean hasChanges;
    // views
    @NonNull
    public final ValueBinding contentInclude;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    static {
        ZERO = 0;
    }

    public CoordinatorBinding(Object _bindingComponent, View _root
        , ValueBinding contentInclude
        , CoordinatorLayout coordinatorLayout
    ) {
        // Reserves one observation slot, unlike the other base bindings here, which reserve none.
        super(_bindingComponent, _root, 1);
        this.contentInclude = contentInclude;
        this.coordinatorLayout = coordinatorLayout;
    }
    /**
     * Implemented by the concrete binding.
     */
    public abstract void refreshState();
}
