/*
 * Binds a confirmation screen and hands three items to ItemHeaderBinding: an included toolbar
 * wrapped as a TitleIconBinding, an indicator image, and the tv_get_cash text view. The layout has
 * no expressions, so binding work is only flag bookkeeping: invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings clears the mark.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class CreditSubmittedBindingImpl extends ItemHeaderBinding {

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

    public CreditSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indexes come from sViewsWithIds; tv_get_cash is 8, the highest, so the array needs
        // nine entries including the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CreditSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1 means the layout has no toolbar include, and the superclass then gets null
        // instead of a TitleIconBinding.
        super(bindingComponent, root
            , bindings[1] != null ? app.databinding.TitleIconBinding.bind((View) bindings[1]) : null
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed by the dataBinding id, so the root view can hand back this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icd_toolbar, 1);
        sViewsWithIds.put(R.id.iv_indication, 2);
        sViewsWithIds.put(R.id.tv_your_credit_submitted, 3);
        sViewsWithIds.put(R.id.v_divide, 4);
        sViewsWithIds.put(R.id.iv_done, 5);
        sViewsWithIds.put(R.id.tv_giving, 6);
        sViewsWithIds.put(R.id.tv_someone, 7);
        sViewsWithIds.put(R.id.tv_get_cash, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
