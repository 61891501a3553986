/*
 * Binds a Deductions item and a visible flag onto a label text and an amount text. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then reads those bits
 * to decide which texts to rewrite. Bit 1 marks the deductions, bit 2 the visible flag and bit 4 a
 * full refresh. Bits 8 and 16 are set during a pass to record which amount format applies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Deductions;


public final class DeductionBinding extends DeductionsBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * full-refresh bit 4.
     */
    public long dirtyFlags = -1L;

    public DeductionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three binding slots, all filled from views tagged for binding; no extra
        // ids are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        deductionsLayout.setTag(null);
        amountText.setTag(null);
        labelText.setTag(null);
        // Tagging the root with this binding lets the data binding library find this binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Deductions deductions = this.deductions;
        Boolean visible = this.visible;
        // Mask 5 is the deductions bit or the full refresh, so the name is read only when it can
        // have changed; a null deductions gives a null label.
        String deductionName = (dirtyFlags & 5L) != 0L && deductions != null ? deductions.getDeductionName() : null;
        long amountDirty = dirtyFlags & 7L;
        boolean isVisible;
        if (amountDirty != 0L) {
            // safeUnbox turns a null visible into false, so an unset flag picks the plain rupees
            // format.
            isVisible = ViewDataBinding.safeUnbox(visible);
            if (amountDirty != 0L) {
                if (isVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            isVisible = false;
        }
        String deductionText;
        String amountValueText;
        // Mask 0x18 covers both branch bits, so the value is read whenever the amount is
        // rewritten. Example: visible true and a value of 250 set bit 16, and the text becomes the
        // rupees_deductions string formatted with 250.
        if ((dirtyFlags & 0x18L) != 0L) {
            String deductionValue;
            if (deductions != null) {
                deductionValue = deductions.getDeductionValue();
            } else {
                deductionValue = null;
            }
            deductionText = (dirtyFlags & 0x10L) != 0L
                    ? String.format(amountText.getResources().getString(R.string.rupees_deductions), deductionValue) : null;
            amountValueText = (dirtyFlags & 8L) != 0L ? String.format(amountText.getResources().getString(R.string.rupees), deductionValue) : null;
        } else {
            amountValueText = null;
            deductionText = null;
        }
        long amountFlags = dirtyFlags & 7L;
        String displayText = amountFlags != 0L ? isVisible ? deductionText : amountValueText : null;
        if (amountFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(amountText, displayText);
        }
        // Example: setVisible alone sets only bit 2, which falls in mask 7 but not mask 5, so only
        // the amount text is rewritten.
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, deductionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing is enough because bit 4 falls in both masks, so every
            // text is rebuilt.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setDeductions(Deductions deductions) {
        this.deductions = deductions;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
