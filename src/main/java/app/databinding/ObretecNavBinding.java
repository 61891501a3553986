/*
 * Binds a layout whose root ConstraintLayout hosts a fragment container for navigation, with the
 * root in slot 0 and the container in slot 1. Nothing is bound or observed, so the dirty flags
 * only mark a pending rebind: invalidateAll sets them and requests a rebind, and executeBindings
 * clears them.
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

public final class ObretecNavBinding extends BaseBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * All bits start set, so hasPendingBindings is true until a pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.obretec_nav_host_fragment, 1);
    }

    public ObretecNavBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the fragment container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private ObretecNavBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use to read and
        // clear it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this returns false and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
