/*
 * Concrete data binding for a screen with a continue button. mapBindings places the root and six
 * identified views in a seven-slot array; three of them go to the ActionBarBinding constructor and
 * the rest are only cast. Nothing is bound to data, so invalidateAll just sets a bit and requests
 * a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class ContinueBinding extends ActionBarBinding  {

    /**
     * Slot numbers 1 to 6 index the array from mapBindings; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.csl_main, 2);
        sViewsWithIds.put(R.id.tv_tittle_label, 3);
        sViewsWithIds.put(R.id.tv_tittle, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.iv_money_use_icon, 6);
    }

    public ContinueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above; null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 3 are passed in the order of the superclass's Button, AppCompatImageView
        // and TextView parameters.
        super(bindingComponent, root, (Button) bindings[5], (AppCompatImageView) bindings[6],
            (TextView) bindings[3]
            );
        // views without a field are only type-checked
        ConstraintLayout cslMain = (ConstraintLayout) bindings[2];
        // A wrong view type at slot 1, 2 or 4 fails here with ClassCastException.
        ConstraintLayout mainView = (ConstraintLayout) bindings[1];
        TextView tvTittle = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs applying to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        // Stays true from construction until the first executeBindings pass.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
