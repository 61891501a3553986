/*
 * Binds one deduction row. The name of a Deductions item goes to labelText, and its value,
 * formatted with the rupees string, goes to amountText. setDeductions() stores the item, raises
 * dirty bit 1 and requests a rebind, while invalidateAll() uses bit 2 to force a full pass.
 * executeBindings() reads and clears the flags under the lock, then writes both texts whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.Deductions;

public final class DeductionItemBinding extends DeductionsBinding2{

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public DeductionItemBinding(androidx.databinding.DataBindingComponent ignored, @NonNull View view) {
        // No viewIndexes table is passed, so the three slots are filled only from views carrying
        // binding tags.
        this(ignored, view, ViewDataBinding.mapBindings(ignored, view, 3, null, null));
    }

    private DeductionItemBinding(androidx.databinding.DataBindingComponent ignored, View view, Object[] objArr) {
        // Slot 0 is the root, slot 2 becomes amountText and slot 1 becomes labelText; the casts
        // must match the view types at those slots.
        super(ignored, view, (ConstraintLayout) objArr[0], (CustomFontTextView) objArr[2], (CustomFontTextView) objArr[1]);
        // mapBindings has already read these tags, so they are reset to null once the views are
        // captured.
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override 
    public final void setDeductions(Deductions deductions) {
        this.deductions = deductions;
        synchronized (this) {
            // Bit 1 alone is enough for the next pass to rewrite both texts, since the mask tested
            // there is 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override 
    public final void executeBindings() {
        long dirty;
        String deductionValue;
        String deductionName;
        String format;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Deductions deductions = this.deductions;
        // Mask 3 covers bit 1 from setDeductions and bit 2 from invalidateAll. For example, after
        // only setDeductions, dirty is 1 and 1 & 3 = 1, so both texts are rebuilt.
        if ((dirty & 3) != 0) {
            if (deductions != null) {
                deductionName = deductions.getDeductionName();
                deductionValue = deductions.getDeductionValue();
            } else {
                deductionValue = null;
                deductionName = null;
            }
            // The pattern comes from amountText's own resources, so it follows the view's current
            // configuration.
            format = String.format(this.amountText.getResources().getString(R.string.rupees), deductionValue);
        } else {
            deductionName = null;
            format = null;
        }
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, deductionName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
