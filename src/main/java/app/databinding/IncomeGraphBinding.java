/*
 * Binds the annual family income graph screen, a constraint layout whose only mapped child is a
 * fragment container, and declares no variables. The constructor maps two slots and clears the
 * root's tag. executeBindings only clears the dirty mask, so a pass never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nordavex.app.R;

public final class IncomeGraphBinding extends SimpleBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    public IncomeGraphBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 is the root and 1 is the graph container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private IncomeGraphBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // type check for the mapped graph container the base class does not keep
        FragmentContainerView incomeGraph = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched back from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.annual_family_income_graph, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            boolean clean = true;
            if (this.mDirtyFlags != 0) {
                clean = false;
            }
            if (!clean) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; the pass just resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
