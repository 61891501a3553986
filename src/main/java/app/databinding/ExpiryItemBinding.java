/*
 * Concrete data binding for an expiry row with an image, a description and an expiry date.
 * mapBindings returns a seven-slot array; slots 2, 3 and 6 go to the ImageTextBinding constructor
 * and the layout, clock icon and divider are only cast. With nothing bound to data, invalidateAll
 * sets a single flag and requests a rebind, and executeBindings clears it.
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

public final class ExpiryItemBinding extends ImageTextBinding  {

    /**
     * Id-to-slot table read by mapBindings; the root takes slot 0, so these run 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.constraintLayout5, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.iv_clock, 5);
        sViewsWithIds.put(R.id.tv_expiry_date, 6);
    }

    public ExpiryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ExpiryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Image, description and expiry date are passed in the superclass's parameter order, not
        // slot order.
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[6]
            );
        // views without a field are only type-checked
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
        // A ClassCastException here means the layout's view at slot 1, 4 or 5 changed type.
        AppCompatImageView clockIcon = (AppCompatImageView) bindings[5];
        View dividerView = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root with DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work of a pass is resetting the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        // True until the first executeBindings clears the flags.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing in this layout is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
