/*
 * Binds a label/value row whose value is shown through a rupees string resource. setLabelValuePair
 * stores the pair, sets dirty bit 0x1, notifies property listeners and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings copies and clears the bits under the lock.
 * If either bit was set, it writes the label to the primary text and the formatted value to the
 * secondary text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LabelValuePair;

public final class PaymentLabelBinding extends LabelValueBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only the divider is found by id; slots 1 and 2, the two text views, are not in this map,
        // and the constructor clears their tags.
        viewIdToIndex.put(R.id.divider, 3);
    }

    @Override
    public final void setLabelValuePair(LabelValuePair newValue) {
        this.labelValuePair = newValue;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, so both stay set
            // until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 63 before the rebind is scheduled.
        notifyPropertyChanged(63);
        requestRebind();
    }

   public PaymentLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
   }

   private PaymentLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (View) bindings[3], (CustomFontTextView) bindings[1],
               (CustomFontTextView) bindings[2]);
       ((ConstraintLayout) bindings[0]).setTag(null);
       this.primaryText.setTag(null);
       this.secondaryText.setTag(null);
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       invalidateAll();
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               // Uses bit 0x2 so it stays separate from the variable bit 0x1; executeBindings
               // tests the mask 0x3, which covers both.
               mDirtyFlags = 0x2L;
       }
       requestRebind();
   }

    @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

    @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

    @Override
   public final void executeBindings() {
       long dirtyFlags = 0;
       synchronized(this) {
           // Copying and then zeroing inside the lock means a setter that runs while the views
           // update sets a fresh bit and gets its own rebind.
           dirtyFlags = mDirtyFlags;
           mDirtyFlags = 0;
       }
       LabelValuePair labelValuePair = this.labelValuePair;
       String labelValuePairLabel = null;
       String labelValuePairValue = null;
       String rupeesText = null;

        // Example: just after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, which is not 0,
        // so both texts are written even before any pair is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null pair the label and value both stay null, and that null value is what
                // the format call receives.
                if (labelValuePair != null) {
                    labelValuePairValue = labelValuePair.getValue();
                    labelValuePairLabel = labelValuePair.getLabel();
                }
                // The format string comes from the rupees resource, read through the secondary
                // text view's Resources.
                rupeesText = String.format(this.secondaryText.getResources().getString(R.string.rupees),
                        labelValuePairValue);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, labelValuePairLabel);
            TextViewBindingAdapter.setText(this.secondaryText, rupeesText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
