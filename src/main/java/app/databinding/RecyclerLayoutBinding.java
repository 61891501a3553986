/*
 * Abstract binding that exposes a constraint layout and the recycler view inside it as final
 * fields, filled once by the subclass through the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
