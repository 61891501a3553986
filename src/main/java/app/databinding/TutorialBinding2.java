/*
 * Concrete data binding for a card with a tutorial header and a FAQ list: mapBindings fills a
 * three-slot array, the list and header go to the ListBinding constructor, and the card root's tag
 * is cleared. With nothing bound to data, invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.nordavex.app.R;

public final class TutorialBinding2 extends ListBinding  {

    /**
     * Slot 1 is the header and slot 2 the list; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_tutorial_header, 1);
        sViewsWithIds.put(R.id.rv_faq_tutorial, 2);
    }

    public TutorialBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TutorialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list at slot 2 is passed before the header at slot 1, following the superclass's
        // parameter order.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        if (mDirtyFlags != 0) {
                            // Checks only this binding's own flags.
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1; hasPendingBindings tests only for nonzero, so
                // either bit gives the same result there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
