/*
 * Shows a loan product's amount in one text view, formatted with the rupees string resource.
 * setData stores the product, sets dirty bit 1 and requests a rebind, and the constructor's
 * invalidateAll sets bit 2 so the first pass formats the text even before any data is set.
 * executeBindings snapshots and clears the flags, then builds and writes the text when either bit
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;
import app.loan.LoanProduct;

public final class RupeesAmountBinding extends DataTextBinding {

    public long dirtyFlags = -1L;

    public RupeesAmountBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Two slots and no id map: slot 0 is the root and slot 1 the text view, both found by
        // binding tag.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private RupeesAmountBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, (MaterialTextView) objects[1]);

        ((ConstraintLayout) objects[0]).setTag(null);
        this.textView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        Integer amount;
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setData during the pass re-marks bit 1 rather
            // than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoanProduct data = this.data;
        String stringAmount = null;

        if ((dirtyFlags & 3L) != 0L) {
            // E.g. an amount of 5000 becomes the string 5000; a null product or amount leaves
            // null, which is still passed to String.format.
            amount = (data != null) ? data.getAmount() : null;
            stringAmount = (amount != null) ? amount.toString() : null;

            stringAmount = String.format(textView.getResources().getString(R.string.rupees),
                    stringAmount);
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, stringAmount);
        }
    }

    @Override
    public final void setData(LoanProduct data) {
        this.data = data;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
