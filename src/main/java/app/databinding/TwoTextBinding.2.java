package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time,
     * not inlined.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBinding(Object _bindingComponent, View _root, TextView titleView,
            TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
