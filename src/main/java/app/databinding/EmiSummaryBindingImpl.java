/*
 * Shows a loan tenure's EMI name and display name in two text views. setItem stores the tenure and
 * sets bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings reads both bits to
 * decide whether to push new text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class EmiSummaryBindingImpl extends MaterialTextBinding {

    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setItem arriving during a pass marks
        // the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.loan.Tenure item = this.item;
        java.lang.String emiSummary = null;
        java.lang.String emiName = null;
        // Mask 0x3 covers both the item bit and the full-rebind bit. With a null item, both
        // strings stay null and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                emiSummary = item.getDisplayName();
                emiName = item.getEmiName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, emiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, emiSummary);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(app.loan.Tenure item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        return false;
    }

    public EmiSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the three slots, with the root at 0, come only from the
        // binding tags on the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EmiSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
