/*
 * Binds a screen that nests a semi-toolbar layout above a fragment container. mapBindings uses the
 * includes table to build the nested toolbar binding at slot 1, and the constructor links that
 * binding to this one. After that, each invalidate, execute, pending check and lifecycle owner
 * change is passed on to the nested binding. This binding's own dirty flags record only a full
 * invalidation (bit 2) or a change reported by the nested binding (bit 1).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.nordavex.app.R;

public final class EmpChangeGraphBinding extends SemiToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    public EmpChangeGraphBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private EmpChangeGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageTextBinding3) bindings[1]);
        FragmentContainerView fcvRequestCard = (FragmentContainerView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding makes this binding the container of the toolbar binding, so a rebind
        // the toolbar requests is routed through this one.
        ViewDataBinding toolbarBinding = this.semiToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    /**
     * The initializer runs before the constructor body, and invalidateAll there replaces -1 with
     * 2.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The root view at slot 0 includes the toolbar layout, whose binding mapBindings stores at
        // slot 1; the fragment container takes slot 2 through the id table.
        includes.setIncludes(0, new String[]{"layout_semi_toolbar_account_list"}, new int[]{1}, new int[]{R.layout.layout_semi_toolbar_account_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emp_change_graph, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Own flags are cleared first, then the nested toolbar binds, so its views update in the
        // same pass.
        executeBindingsOn(this.semiToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested binding also counts, even when this binding's flags are zero.
        if (this.semiToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.semiToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIncLayout((ImageTextBinding3)object, fieldId);
            default:
                return false;
        }
    }

    private final boolean onChangeIncLayout(ImageTextBinding3 ImageTextBinding3, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        this.semiToolbar.setLifecycleOwner(lifecycle);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
