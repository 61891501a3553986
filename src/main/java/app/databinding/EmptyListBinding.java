/*
 * Holds an icon, a RecyclerView and a message text view for concrete subclasses to bind, and
 * declares no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final AppCompatTextView tvMessage;

    public EmptyListBinding(Object bindingComponent, View view, AppCompatImageView ivIcon, RecyclerView rvItems, AppCompatTextView tvMessage) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.ivIcon = ivIcon;
        this.rvItems = rvItems;
        this.tvMessage = tvMessage;
    }
}
