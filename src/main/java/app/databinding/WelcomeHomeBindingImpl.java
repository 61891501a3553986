/*
 * Binds a welcome screen with a back icon, welcome text, a banner list and a home button, which go
 * to ButtonListBinding. The layout has no expressions, so executeBindings only clears the dirty
 * flag. That flag is set by invalidateAll once the constructor has mapped the views and registered
 * itself on the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class WelcomeHomeBindingImpl extends ButtonListBinding {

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
        // There are no included bindings, so the flag alone decides whether work is pending.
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
        // False: no observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    public WelcomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and ids 1 to 9 from sViewsWithIds, with btn_home at 9, the
        // largest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WelcomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 2, 7 and 6 are btn_home, iv_back, rv_banners and tv_welcome_text, matching the
        // casts to Button, AppCompatImageView, RecyclerView and TextView.
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_dorveno, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_layout, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(R.id.tv_welcome_text, 6);
        sViewsWithIds.put(R.id.rv_banners, 7);
        sViewsWithIds.put(R.id.cl_get_back_home, 8);
        sViewsWithIds.put(R.id.btn_home, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
