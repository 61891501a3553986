/*
 * Binds the cash-offer card layout. A static table maps seven view ids to slots that
 * ViewDataBinding.mapBindings fills, and the constructor passes the button, the image and two text
 * views to ButtonCardBinding. No expression writes to the views, so dirtyFlags only records
 * whether a rebind is pending. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;

public final class CashOfferBinding
        extends ButtonCardBinding {

    /**
     * Maps each layout view id to its slot index. Indexes start at 1 because slot 0 holds the root
     * ConstraintLayout, which is why mapBindings is asked for 8 slots for seven ids.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.gl_mid, 1);
        viewIds.put(R.id.gl_start, 2);
        viewIds.put(R.id.gl_end, 3);
        viewIds.put(R.id.iv_image, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_desc, 6);
        viewIds.put(R.id.btn_get_cash, 7);
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as hasPendingBindings and invalidateAll, so reads and writes of the
        // flag from different threads do not interleave.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: nothing observable is watched, so no field change can
        // trigger a rebind.
        return false;
    }

    public CashOfferBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private CashOfferBinding(DataBindingComponent bindingComponent, View root, Object objId[]) {
        super(bindingComponent, root,
                (MaterialButton) objId[7],
                (AppCompatImageView) objId[4],
                (AppCompatTextView) objId[6],
                (AppCompatTextView) objId[5]);
        // The three guidelines are cast and kept only in locals; the cast just checks each slot's
        // view type, and the base class gets no reference to them.
        Guideline endGuide = (Guideline) objId[3];
        Guideline midGuide = (Guideline) objId[1];
        Guideline startGuide = (Guideline) objId[2];
        // Sets all bits so the binding counts as pending from construction, until invalidateAll
        // below narrows the flags to 1.
        dirtyFlags = -1;
        ((ConstraintLayout) objId[0]).setTag(null);
        // Tags the root with this binding so data-binding lookups on the root view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
