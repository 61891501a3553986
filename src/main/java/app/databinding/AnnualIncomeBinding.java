/*
 * Binds a screen that includes a toolbar layout (held as actionLayout) above a description text
 * and a RecyclerView, and it has no values of its own to bind. Its work is forwarding:
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on actionLayout, and
 * executeBindings only runs the included binding's pending work. Changes reported by the included
 * binding arrive through onFieldChange and set bit 0x1, while invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class AnnualIncomeBinding extends AnnualIncomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include entry for the root view (slot 0): the included layout's binding is placed in
        // slot 1, so bindings[1] is a binding object rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_annual_family_income"},
            new int[] {1},
            new int[] {R.layout.toolbar_annual_family_income});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_description, 2);
        viewsWithIds.put(R.id.rv_actions, 3);
    }

    public AnnualIncomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }
    private AnnualIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (IconTextBinding2) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers actionLayout as a child so that its changes are reported back to this binding
        // through onFieldChange.
        setContainedBinding(this.actionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may still have work queued even when this binding's own flags are
        // clear.
        if (actionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData used by the included layout be observed with the
        // same lifecycle.
        actionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((IconTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(IconTextBinding2 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; any other field id is ignored
            // and reports no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared but not tested, since no view here takes a bound value; only
            // the child binding is executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionLayout
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
