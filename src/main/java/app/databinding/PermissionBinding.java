/*
 * Concrete data binding for a permission prompt with an image, two title texts, an open-settings
 * text and a close text. mapBindings fills a six-slot array; slots 4, 2 and 3 go to the
 * SummaryTextBinding constructor and the image and close text are only cast. With no data bound,
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class PermissionBinding extends SummaryTextBinding  {

    /**
     * Id-to-slot table read by mapBindings; the root keeps slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_permission_img, 1);
        sViewsWithIds.put(R.id.tv_permission_title, 2);
        sViewsWithIds.put(R.id.tv_permission_title1, 3);
        sViewsWithIds.put(R.id.tv_open_settings, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
    }

    public PermissionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The open-settings text is passed first, then both titles, following the superclass's
        // parameter order.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2],
            (TextView) bindings[3]
            );
        // views without a field are only type-checked
        AppCompatImageView permissionImage = (AppCompatImageView) bindings[1];
        // A ClassCastException here flags a type change at slot 1 or 5 in the layout.
        TextView closeText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        // Pending until the first executeBindings clears the flags.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is the only flag this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is watched.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
