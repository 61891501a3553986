/*
 * Concrete binding for an intro screen whose scroll view, linear layout, ViewPager2 and next text
 * view are found by id. The pager, the linear layout and the text view go to the PagerBinding
 * base. Nothing is bound to data, so invalidateAll sets one dirty bit and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class TrackIntroBinding extends PagerBinding {

    /**
     * The ids map to slots 1 to 4 of a 5-slot array. Slot 0 is the ConstraintLayout root, found by
     * its layout tag, and the constructor clears that tag.
     */
    public static final  SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.sv_track, 1);
        sViewIdMap.put(R.id.ll_track, 2);
        sViewIdMap.put(R.id.intro_pager, 3);
        sViewIdMap.put(R.id.tv_next, 4);
    }

    /**
     * The binding is pending from the start; the constructor's invalidateAll narrows the flags to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public TrackIntroBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private TrackIntroBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The scroll view is mapped but not kept
        androidx.core.widget.NestedScrollView trackScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
