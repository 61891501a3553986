/*
 * Data-binding class for a layout with a LinearLayout root, an AppBarLayout, a toolbar, a title
 * and a RecyclerView. The constructor has mapBindings gather the views into a five-slot array
 * keyed by idIndexMap, passes the list, toolbar and title to the superclass and registers itself
 * on the root view. No expressions are bound, so dirty bit 1 only records that a rebind was
 * requested and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.nordavex.app.R;

public final class AppBarBinding extends ToolbarListBinding2 {

    /**
     * Maps view ids to array slots; slot 0 is the root, which mapBindings fills without an id.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.app_barlayout, 1);
        idIndexMap.put(R.id.toolbar, 2);
        idIndexMap.put(R.id.tvTitle, 3);
        idIndexMap.put(R.id.rvLoanStatusHelp, 4);
    }

    public long dirtyFlags = -1L;

    public AppBarBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots: the root plus the four ids in idIndexMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, idIndexMap));
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, (RecyclerView) objects[4], (Toolbar) objects[2], (TextView) objects[3]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[1];
        ((LinearLayout) objects[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
