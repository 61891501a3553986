/*
 * Binds a header layout made of an included top bar and three text views, handing them by slot to
 * ListHeaderBinding. Six slots are mapped: the root, the included binding, a ConstraintLayout
 * found by R.id.cl_category and three text views found by id. No expressions are evaluated here;
 * dirtyFlags tracks pending work, and each rebind, invalidation and lifecycle owner is passed on
 * to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordavex.app.R;


public final class CategoryBinding extends ListHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;


    public CategoryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the superclass gets slot 4
        // (tv_category_details), then slot 3 (tv_category_title), then slot 5 (tv_need_help), so
        // layout and argument order must be changed together.
        super(bindingComponent, root, (TopBarRightButtonBinding) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedBinding != null) {
            // Changes in the included binding then arrive at onFieldChange as local field 0.
            setContainedBinding(this.includedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // also waits for the top bar.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // A full refresh also redraws the top bar, not just this layout.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((TopBarRightButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(TopBarRightButtonBinding toolbarBinding, int i) {
        // Field id 0 is the only change that sets bit 1; other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout's LiveData observers then follow the same lifecycle as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Slot 1 holds the binding of the top_bar_rightbutton layout included under the root at
        // slot 0.
        includedLayouts.setIncludes(0, new String[]{"top_bar_rightbutton"}, new int[]{1}, new int[]{R.layout.top_bar_rightbutton});
        sViewsWithIds = new SparseIntArray();
        // These four views are located by id, and each value is the slot index they are stored in.
        sViewsWithIds.put(R.id.cl_category, 2);
        sViewsWithIds.put(R.id.tv_category_title, 3);
        sViewsWithIds.put(R.id.tv_category_details, 4);
        sViewsWithIds.put(R.id.tv_need_help, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
