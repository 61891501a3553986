/*
 * Abstract data-binding base exposing a list section's root, expand icon, recycler view and text
 * label as final fields. A subclass supplies every view. The constructor forwards the root view to
 * ViewDataBinding with no observable local fields and stores the rest without checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base with an icon, a recycler view and a text label.
 */
public abstract class FaqListBinding extends ViewDataBinding {
    /**
     * The layout root passed by the subclass, kept apart from the rootView handed to
     * ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView expandIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public FaqListBinding(
            @Nullable Object bindingComponent,
            @NonNull View rootView,
            ConstraintLayout rootLayout,
            AppCompatImageView expand,
            RecyclerView recycler,
            TextView empty) {
        super(bindingComponent, rootView, 0);
        this.root = rootLayout;
        this.expandIcon = expand;
        this.recyclerView = recycler;
        this.emptyText = empty;
    }
}
