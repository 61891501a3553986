/*
 * Data-binding class for a layout with a back arrow, a list and an error message. The constructor
 * maps the hierarchy into a six-slot array and passes the back arrow, recycler view and error text
 * to RecyclerIconBinding. It then tags the root with this binding and marks itself dirty. No
 * variables or observed fields exist, so a rebind only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class FriendsListBinding extends RecyclerIconBinding {

    /**
     * Child id to array slot; slot 0 is the root, so five ids fill slots 1 to 5 of the six passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll in the constructor then sets it to 1, and
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_friends, 1);
        sViewsWithIds.put(R.id.iv_back_arrow, 2);
        sViewsWithIds.put(R.id.tv_unapproved_friends, 3);
        sViewsWithIds.put(R.id.rv_unapproved_friends, 4);
        sViewsWithIds.put(R.id.tv_error_msg, 5);
    }

    public FriendsListBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private FriendsListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, (AppCompatImageView) views[2], (RecyclerView) views[4], (TextView) views[5]);

        final AppCompatImageView ivBgFriends = (AppCompatImageView) views[1];
        final TextView tvUnapprovedFriends = (TextView) views[3];

        final ConstraintLayout cslBg = (ConstraintLayout) views[0];
        // Clears the root's tag once mapBindings has built the array.
        cslBg.setTag(null);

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

        // Schedules executeBindings to run later rather than running it now.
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
