/*
 * Abstract data-binding base holding a RecyclerView and the binding of an included top bar with a
 * right button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TopBarRightButtonBinding toolbar;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root
        , RecyclerView itemList
        , TopBarRightButtonBinding toolbar
    ) {
        // Passes 1 as the local field count, so ViewDataBinding reserves one observed-field slot.
        super(_bindingComponent, _root, 1);
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
}
