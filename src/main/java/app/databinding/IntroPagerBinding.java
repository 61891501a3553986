/*
 * Binds an intro screen made of a ViewPager2, a tab indicator, next and finish controls and a skip
 * label. The constructor has mapBindings fill a 7-slot array, passes five typed views to the
 * superclass, clears the root's tag and stores the binding on the root view. setFragment keeps a
 * fragment reference that no binding step reads, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.R;
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment;

public final class IntroPagerBinding extends ViewPagerTabBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; numbers must stay below the 7
     * passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_mid_vert, 1);
        sViewsWithIds.put(R.id.intro_pager, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.btn_finish, 4);
        sViewsWithIds.put(R.id.tv_skip, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    /**
     * All bits set, so a rebind is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public IntroPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root at slot 0 plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private IntroPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (TabLayout) bindings[6]
            , (ViewPager2) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind so the pending flags are cleared after inflation.
        invalidateAll();
    }

    @Override
    public final void setFragment(TutorialFragment fragment) {
        // Kept for the layout's users; no view reads it, so nothing is marked for rebind.
        this.fragment = fragment;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use for
                // these flags.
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
        // No observable fields are tracked, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No values to push to views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
