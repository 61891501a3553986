/*
 * Holds a title text view and a root ConstraintLayout, and offers static inflate helpers that go
 * through DataBindingUtil, so callers get a binding without naming the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvTitle;

    /**
     * The title comes before the layout in this parameter list, the opposite of the field order.
     */
    public TextLayoutBinding(Object bindingComponent, View view, TextView tvTitle, ConstraintLayout layoutRoot) {
        super(bindingComponent, view, 0);
        this.tvTitle = tvTitle;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_media_upload; the mapper makes the concrete binding.
     */
    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to TextLayoutBinding at the return, so a mapper that yields
        // another binding type for this layout would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.layout_media_upload, root, attachToRoot);
    }
}
