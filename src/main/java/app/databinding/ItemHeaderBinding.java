package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant. Callers read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final IncludeHeaderBinding headerBlock;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemHeaderBinding(Object _bindingComponent,
            View _root, IncludeHeaderBinding headerBlock,
            AppCompatImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.headerBlock = headerBlock;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
