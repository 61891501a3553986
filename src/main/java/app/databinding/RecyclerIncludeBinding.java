/*
 * Abstract data-binding base that keeps a recycler view and an included TopBarRightButtonBinding.
 * It passes 1 to ViewDataBinding, reserving one observable local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIncludeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TopBarRightButtonBinding toolbarBinding;

    public RecyclerIncludeBinding(Object bindingComponent, View root, RecyclerView recyclerView, TopBarRightButtonBinding toolbarBinding) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
