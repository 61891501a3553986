/*
 * Shows one EMI instalment in three CustomFontTextViews. setViewModel stores an EmiInstallment,
 * sets bit 0 of dirtyFlags and requests a rebind; executeBindings later copies the model's label,
 * due date and EMI amount into the views. invalidateAll sets bit 2 to force a full refresh. The
 * flags are read and zeroed under the instance lock before any view is touched, so a change that
 * arrives mid-bind sets a fresh bit and causes another pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.loan.EmiInstallment;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class EmiDetailBinding extends SummaryBinding3  {


    /**
     * Bit set of pending work: value 1 means the model changed and value 2 means rebind
     * everything. It holds -1 only between the constructor's assignment and its call to
     * invalidateAll.
     */
    public long dirtyFlags;
    public EmiDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * Slot 0 is the root layout and slots 1 to 3 are the three text views passed to
     * SummaryBinding3, which gives four slots in all.
     */
    private EmiDetailBinding(DataBindingComponent bindingComponent, View root,  Object ids[]) {
        super(bindingComponent, root, (CustomFontTextView) ids[3],  (CustomFontTextView) ids[1], (CustomFontTextView) ids[2]);
        dirtyFlags = -1;
        ConstraintLayout rootLayout = (ConstraintLayout) ids[0];
        rootLayout.setTag(null);
        label.setTag(null);
        value.setTag(null);
        caption.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads the model once into a local so the whole pass uses one model even if setViewModel
        // runs during it.
        EmiInstallment model = viewModel;
        String info;
        String emi;
        String due;
        String labelText;
        // bit 0: model changed, bit 1: full rebind
        if ((((long) pendingFlags  & 3L) != 0L)) {
            if ((model != null)) {
                labelText = model.getLabel();
                emi = model.getEmi();
                due =  model.getDueDate();
            } else {
                // A null model leaves all three strings null, so the texts are cleared rather than
                // left stale.
                labelText = emi = due = null;
            }
            // Builds the caption from the rupees string resource, with emi as its only format
            // argument; this runs even when emi is null.
            info = String.format(caption.getResources().getString(R.string.rupees), emi);
        } else {
            due = info = emi = labelText = null;
        }
        // Uses the same mask as above, so views are written only when the strings were computed;
        // the null defaults from the else branch never reach the views.
        if ((pendingFlags & (long ) 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            // The value view shows the due date; the EMI amount appears only inside the formatted
            // caption.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, due);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, info);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(EmiInstallment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Uses OR so that a pending full-rebind bit is not lost.
            dirtyFlags |= 1L;
        }
        // Tells listeners on this binding about the change before the rebind is scheduled.
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
