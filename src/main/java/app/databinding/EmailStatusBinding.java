/*
 * Maps nine view ids to slots, lets the data binding library fill a slot array from the inflated
 * tree, and hands four of those views to FourTextBinding. No expressions are bound, so the dirty
 * flag only records whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class EmailStatusBinding extends FourTextBinding {
    /**
     * Keys are resource ids and values are slot indexes; slot 0 holds the root, so the nine ids
     * take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_email, 1);
        sViewsWithIds.put(R.id.cl_email, 2);
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.btn_go_home, 7);
        sViewsWithIds.put(R.id.tv_attempts, 8);
        sViewsWithIds.put(R.id.btn_try_again_or_explore, 9);
    }


    public EmailStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine id slots plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, EmailStatusBinding.sViewsWithIds));
    }

    private EmailStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FourTextBinding's constructor order, not slot order: btn_go_home (7),
        // btn_try_again_or_explore (9), tv_attempts (8), tv_description (5).
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding the root view retrieve this binding via androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind schedules a pass, so
            // hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
