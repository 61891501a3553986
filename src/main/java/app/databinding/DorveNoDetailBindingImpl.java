/*
 * Binds a detail screen with a toolbar, a banner image, two lists, text views and a start button,
 * and hands eight mapped views to HomeBinding in the order its constructor expects. The layout
 * carries no binding expressions, so the class is bookkeeping only. The constructor maps the views
 * once, registers itself on the root and calls invalidateAll, and executeBindings merely clears
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class DorveNoDetailBindingImpl extends HomeBinding {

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
        // Returns false because no fields are observed, so a field change notification never
        // triggers a rebind.
        return false;
    }

    public DorveNoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus ids 1 to 14 from sViewsWithIds, with
        // btn_start_test_or_pay at 14, the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DorveNoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each slot must match the superclass parameter type. The
        // button comes first, from slot 14, and the two lists come from slots 9 and 11.
        super(bindingComponent, root
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]);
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
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.cl_details, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.tv_assessments, 8);
        sViewsWithIds.put(R.id.rv_assessments, 9);
        sViewsWithIds.put(com.nordavex.app.R.id.title, 10);
        sViewsWithIds.put(R.id.rv_instructions, 11);
        sViewsWithIds.put(R.id.tv_please_note, 12);
        sViewsWithIds.put(R.id.tv_test_time, 13);
        sViewsWithIds.put(R.id.btn_start_test_or_pay, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
