/*
 * Binds a layout holding a check box, an info icon and a plain view, and hands those three views
 * to the CheckBoxRowBinding superclass. The layout has no binding expressions, so executeBindings
 * only clears the dirty flag. The constructor maps the view tree once, registers the binding on
 * the root view, and calls invalidateAll so that one empty binding pass is scheduled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class AutoPayBindingImpl extends CheckBoxRowBinding {

    /**
     * Starts with every bit set, so the binding counts as pending from the end of the superclass
     * constructor until invalidateAll narrows the value to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        return false;
    }

    public AutoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and sViewsWithIds gives indexes 1 to 5 by view id, so
        // the count must stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AutoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2], (AppCompatImageView) bindings[5], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_auto_pay, 1);
        sViewsWithIds.put(R.id.cb_set_auto_pay, 2);
        sViewsWithIds.put(R.id.view_auto_pay, 3);
        sViewsWithIds.put(R.id.tv_set_auto_payments, 4);
        sViewsWithIds.put(R.id.iv_info, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
