/*
 * Binds an exit dialog layout and passes its two buttons, btn_exit and btn_try_again, to
 * TwoTextBinding3 as TextViews. There are no expressions, so invalidateAll only sets bit 0x1 and
 * schedules a pass, and executeBindings resets the flag to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class ExitDialogBindingImpl extends TwoTextBinding3 {

    /**
     * Initialised with all bits set; invalidateAll in the constructor replaces the value with 0x1.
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
            // Only the flag is checked, because there are no included bindings whose pending state
            // must also be consulted.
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

    public ExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root and the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (btn_exit) is passed before slot 7 (btn_try_again); swapping them would swap
        // which superclass field each button lands in.
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_exit, 1);
        sViewsWithIds.put(R.id.cl_exit, 2);
        sViewsWithIds.put(R.id.appCompatImageView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tvSubHeading, 5);
        sViewsWithIds.put(R.id.cl_buttons, 6);
        sViewsWithIds.put(R.id.btn_try_again, 7);
        sViewsWithIds.put(R.id.btn_exit, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
