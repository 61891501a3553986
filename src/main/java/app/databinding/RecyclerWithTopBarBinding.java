/*
 * Binds a screen made of an included top bar layout and a recycler view. The top bar's binding is
 * registered as a contained binding, so its state follows this one. hasPendingBindings checks
 * both, invalidateAll and setLifecycleOwner forward to it, and executeBindings runs its bindings.
 * A change the top bar reports with fieldId 0 sets bit 1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class RecyclerWithTopBarBinding extends RecyclerToolbarBinding {
    /**
     * Records that the root at slot 0 contains the top_bar_rightbutton include at slot 1, so
     * mapBindings creates that include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    public RecyclerWithTopBarBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    private RecyclerWithTopBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the recycler view, and slot 1 is the included binding created by mapBindings.
        super(bindingComponent, view, (RecyclerView) bindings[2], (TopBarRightButtonBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        // setContainedBinding links the include to this binding, so the include reports its
        // changes through onFieldChange.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"top_bar_rightbutton"}, new int[]{1}, new int[]{R.layout.top_bar_rightbutton});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; bit 1 is kept for top bar changes.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so both layouts refresh together.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // None of this binding's own views depend on data; the pass only runs the include's
        // bindings through executeBindingsOn.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((TopBarRightButtonBinding) object, fieldId);
    }

    private boolean onChangeToolbar(TopBarRightButtonBinding topBarRightButtonBinding, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true; other ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
