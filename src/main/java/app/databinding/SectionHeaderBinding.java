/*
 * Data-binding implementation for a top bar with left and right image views and a title, and no
 * bound expressions. Its constructor maps seven views once, passes three of them to
 * TopBarRightButtonBinding, clears the root's tag and registers itself on the view. Dirty tracking
 * only records whether a rebind is pending, since executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;


public final class SectionHeaderBinding extends TopBarRightButtonBinding {

    public long mDirtyFlags = -1L;

    /**
     * Six ids take slots 1 to 6 and the RelativeLayout root takes slot 0, which is why mapBindings
     * is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.linLeft, 2);
        sViewsWithIds.put(R.id.ivLeftDrawable, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rl_right, 5);
        sViewsWithIds.put(R.id.ivRightDrawable, 6);
    }

    public SectionHeaderBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SectionHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only slots 3, 6 and 4 reach the superclass; slots 1, 2 and 5 are mapped but not passed
        // on.
        super(component, view, (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (CustomFontTextView) bindings[4]);
        final RelativeLayout rlTop = (RelativeLayout) bindings[0];
        rlTop.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports pending until executeBindings sets it back to 0.
            mDirtyFlags = 1;
        }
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
