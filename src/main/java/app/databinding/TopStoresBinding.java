/*
 * Binds a layout with a title and a recycler view of top stores, with no values to compute. The
 * constructor has mapBindings fill a 3-slot array, passes the root layout and the list to the
 * superclass, clears the root's tag and stores the binding on the root. The dirty flags start set,
 * invalidateAll schedules a rebind, and executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class TopStoresBinding extends RecyclerLayoutBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; numbers must stay below 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_stores, 1);
        sViewsWithIds.put(R.id.rv_top_stores, 2);
    }

    /**
     * All bits set, so a rebind is reported pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public TopStoresBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at slot 0 and the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TopStoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // rootLayout is the view from slot 0, the root itself, so its tag is cleared before the
        // binding is stored as a keyed tag.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which clears the flags set at construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no values to push; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
