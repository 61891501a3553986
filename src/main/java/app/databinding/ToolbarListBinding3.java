/*
 * Abstract binding that holds a nested TwoTextBinding3 header and a RecyclerView list.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding3 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TwoTextBinding3 headerView;
    @androidx.annotation.NonNull
    public final RecyclerView listView;
    public ToolbarListBinding3(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, TwoTextBinding3 headerView, RecyclerView listView) {
        // One observable local field is declared, so a subclass can track one observable and
        // rebind when it changes.
        super(bindingComponent, root, 1);
        this.headerView = headerView;
        this.listView = listView;
    }

}
