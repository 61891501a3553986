/*
 * Abstract binding base for the activity_payment layout, holding the included ValueBinding and the
 * CoordinatorLayout. Both inflate overloads end in DataBindingUtil.inflate, which returns the
 * concrete subclass registered for that layout. That subclass implements refreshState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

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
        // Reserves one observable local-field slot for the concrete subclass.
        super(_bindingComponent, _root, 1);
        this.contentInclude = contentInclude;
        this.coordinatorLayout = coordinatorLayout;
    }
    public abstract void refreshState();

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_payment; the mapper makes the concrete binding.
     */
    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot);
    }
}
