/*
 * Concrete binding for a layout whose root ConstraintLayout includes a toolbar layout and holds a
 * view with ID cb_nav_graph. It registers the included binding as contained, so the child rebinds
 * inside this binding's pass, and it forwards invalidation and pending checks to the child. Its
 * own dirty flags only record that a rebind is due, because nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ToolbarNavBinding extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root (slot 0) includes layout_toolbar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_nav_graph, 2);
    }

    public long mDirtyFlags = -1L;

    public ToolbarNavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included toolbar and cb_nav_graph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconPairBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the included binding report to this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.contentView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh reaches its views.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other ID reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.IconPairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.IconPairBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field ID 0 means the whole included object changed. Setting bit 0x1 and returning
            // true asks for a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(contentView);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
