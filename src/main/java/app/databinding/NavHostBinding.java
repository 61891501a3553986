/*
 * Data-binding class for a layout whose root holds a fragment container. The constructor maps a
 * two-slot array, clears the root's tag, registers itself on the view and marks itself dirty. The
 * parent EmptyLayoutBinding receives no child views. With no variables or observed fields,
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nordavex.app.R;


public final class NavHostBinding extends EmptyLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the fragment container takes slot 1 and mapBindings
        // is given a size of 2.
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }

    public NavHostBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private NavHostBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view);

        final FragmentContainerView navHostFragment = (FragmentContainerView) views[1];

        final ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value keeps hasPendingBindings true until the next executeBindings sets it
        // to 0.
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
