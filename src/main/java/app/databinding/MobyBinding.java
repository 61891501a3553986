/*
 * Concrete data binding for a screen with a toolbar and a web view. mapBindings puts the root and
 * five identified views in a six-slot array; the back icon, home icon and web view go to the
 * WebViewBinding2 constructor, and the toolbar and title are only cast. Nothing is bound to data,
 * so invalidateAll sets one bit and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class MobyBinding extends WebViewBinding2  {

    /**
     * Id-to-slot table read by mapBindings; slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tb_moby, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.wv_moby, 5);
    }

    public MobyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MobyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 5 are passed in the order the superclass parameters expect.
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[4], (WebView) bindings[5]
            );
        // views without a field are only type-checked
        Toolbar toolbar = (Toolbar) bindings[1];
        // A ClassCastException here means the view at slot 1 or 3 changed type in the layout.
        TextView titleText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view needs updating; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        // True from construction until the first pass clears the flags.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
