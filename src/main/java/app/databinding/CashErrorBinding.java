/*
 * Binds the cash error layout. The constructor maps eight view slots from the inflated tree, hands
 * the button, the image and two text views to the superclass, and registers itself on the root
 * view. No expressions are evaluated, so the rebind cycle only tracks one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class CashErrorBinding extends IconButtonBinding {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root and is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 1. It is
     * only read and written while holding this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.gl_centre, 2);
        sViewsWithIds.put(R.id.gl_start, 3);
        sViewsWithIds.put(R.id.gl_end, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_msg, 6);
        sViewsWithIds.put(R.id.btn_get_cash, 7);
    }

    public CashErrorBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for eight slots: the root plus the seven ids in sViewsWithIds. The indices used
        // below therefore run from 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CashErrorBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,
                (MaterialButton) objects[7]
                , (AppCompatImageView) objects[1]
                , (AppCompatTextView) objects[6]
                , (AppCompatTextView) objects[5]);

        // These casts fix the view type that each slot must hold. A layout that puts another view
        // type at one of these ids fails here with ClassCastException.
        Guideline centreGuideline = (Guideline) objects[2];
        Guideline endGuideline = (Guideline) objects[4];
        Guideline startGuideline = (Guideline) objects[3];
        ((ConstraintLayout) objects[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
