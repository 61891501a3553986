/*
 * Concrete binding for a layout with a back-arrow image, a recycler view and an error text under a
 * root ConstraintLayout. It maps the root and five views by ID and passes three of them to its
 * base. Nothing is bound from data, so the dirty flags only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class ApprovedFriendsBinding extends ImageRecyclerBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is reserved for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_arrow, 1);
        sViewsWithIds.put(R.id.iv_bg_friends, 2);
        sViewsWithIds.put(R.id.tv_approved_friends, 3);
        sViewsWithIds.put(R.id.rv_approved_friends, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
    }

    public long mDirtyFlags = -1L;

    public ApprovedFriendsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ApprovedFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 5 hold iv_back_arrow, rv_approved_friends and tv_error_msg, passed in
        // that order.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change while
        // holding the same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
