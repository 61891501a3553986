/*
 * Abstract data-binding holder for a header layout with an included title-icon binding, an icon
 * and a label; inflate goes through DataBindingUtil, whose mapper creates the concrete subclass
 * for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TitleIconBinding headerBlock;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView labelView;

    static {
        // DEFAULT_VALUE is assigned once, when the class loads, and is always 0.
        DEFAULT_VALUE = 0;
    }

    public ItemHeaderBinding(Object _bindingComponent,
            View _root, TitleIconBinding headerBlock,
            AppCompatImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.headerBlock = headerBlock;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned binding's root stays detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_credit_check_thank_you; the mapper makes the concrete binding.
     */
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to ItemHeaderBinding here, so if the mapper yields another
        // binding type for this layout, this return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_credit_check_thank_you, root, attachToRoot);
    }
}
