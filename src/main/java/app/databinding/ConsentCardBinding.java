/*
 * Binds a card layout with two consent cards and an accept button to typed view fields, with no
 * values to compute. The public constructor has mapBindings fill a 13-slot array from the id
 * table, hands six of those views to the superclass, clears the root slot's tag and stores the
 * binding on the root view. The dirty flags start with every bit set, invalidateAll schedules a
 * rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class ConsentCardBinding extends CardButtonBinding  {

    /**
     * Each id maps to the slot in the array that mapBindings fills; every number must stay below
     * the 13 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_mid, 1);
        sViewsWithIds.put(R.id.iv_credit_gif, 2);
        sViewsWithIds.put(R.id.cv_consent_limit, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.cv_consent_cb, 8);
        sViewsWithIds.put(R.id.tv_title_cb, 9);
        sViewsWithIds.put(R.id.tv_description_cb, 10);
        sViewsWithIds.put(R.id.tv_amount_cb, 11);
        sViewsWithIds.put(R.id.btn_accept, 12);
    }

    /**
     * All bits set from the start, so hasPendingBindings reports true until executeBindings first
     * resets the flags to zero.
     */
    public long mDirtyFlags = -1;

    public ConsentCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at slot 0 plus the twelve ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ConsentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[12]
            , (CardView) bindings[8]
            , (CardView) bindings[3]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding tag key so it can later be looked up from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings, which read and clear these flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; zeroing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
