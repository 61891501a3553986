/*
 * Binds one History record to a row of four text views. setHistory raises bit 1 of dirtyFlags and
 * asks for a rebind. executeBindings then snapshots and clears the flags under the lock, reads
 * installment, amount, status and paid-at from the record, formats the amount with the rupees
 * string and writes all four texts. Nothing is observed, so changes made inside a History object
 * show only after setHistory is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.History;

public final class HistoryItemBindingImpl extends HistoryItemBinding {
    public long dirtyFlags;

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots hold the root and four text views, all found by their layout tags, so no id
        // table is passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag((Object) null);
        this.installmentText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.paidAtText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        History history = this.history;
        // Mask 3 covers bit 1 from setHistory and bit 2 from invalidateAll, so either one
        // refreshes every text view.
        long historyFlags = flags & 3;
        String installment;
        String status;
        String paidAt;
        String formattedAmount;
        if (historyFlags != 0) {
            String amount;
            // A null record writes null to all four views instead of leaving earlier values in
            // place.
            if (history != null) {
                installment = history.getInstallment();
                amount = history.getAmount();
                status = history.getStatus();
                paidAt = history.getPaidAt();
            } else {
                amount = null;
                installment = null;
                paidAt = null;
                status = null;
            }
            // The template is formatted even when the record is null, in which case a null amount
            // is passed as the argument.
            formattedAmount = String.format(this.amountText.getResources().getString(R.string.rupees), new Object[]{amount});
        } else {
            installment = null;
            status = null;
            paidAt = null;
            formattedAmount = null;
        }
        if (historyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentText, installment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formattedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAtText, paidAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and falls inside the mask 3 that executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHistory(History history) {
        this.history = history;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Announces the change under this variable's generated property id, so observers of the
        // binding itself are told.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
