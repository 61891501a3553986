/*
 * Binds a layout whose only mapped child is the navigation host container, and gives
 * PlainViewBinding no child views. With nothing bound, dirtyFlags only marks whether a rebind is
 * pending; invalidateAll sets it and executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.nordavex.app.R;

public final  class NavHostBinding4 extends PlainViewBinding {
    /**
     * Holds one id at slot 1. mapBindings is asked for 2 slots so that slot 0 can hold the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nav_host_fragment, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    public NavHostBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent,root,2,null, NavHostBinding4.viewIds));
    }

    private NavHostBinding4(DataBindingComponent bindingComponent, View view, Object objects[]) {
        super(bindingComponent, view);
        // The container is cast but not stored, so this line only checks that slot 1 holds a
        // FragmentContainerView.
        FragmentContainerView navHost = (FragmentContainerView) objects[1];
        dirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
