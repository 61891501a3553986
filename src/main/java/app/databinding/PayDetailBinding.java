/*
 * Fills a payment row's installment, amount, paid-at and status text views from a Pay object held
 * by the parent class. setPay stores the object, ORs the value 1 into the dirty flags and requests
 * a rebind. executeBindings then takes and clears the flags under the lock, reads the fields once,
 * and writes all four texts plus the status color. invalidateAll sets the value 2 instead, which
 * also passes the 3 mask, so a full refresh redraws from whatever pay currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Pay;

public final class PayDetailBinding extends PartHistoryBinding {
    /**
     * Starts with all bits set, so the object reports pending bindings from creation.
     */
    public long mDirtyFlags = -1L;

    public PayDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.installmentText.setTag(null);
        this.amountText.setTag(null);
        this.paidAtText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a setPay that arrives during the pass
            // marks the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Pay pay = this.pay;
        // Mask 3 covers the value 1 from setPay and the value 2 from invalidateAll; for example,
        // flags of 2 give 2 & 3 = 2, so the block runs.
        long payDirty = dirtyFlags & 3L;
        int statusColor = 0;
        String installment = null;
        String paidAt;
        String status;
        String amountLabel;
        if (payDirty != 0L) {
            String statusFlag = null;
            String amount;
            // A null pay leaves the installment, status and paid-at texts null and the flag unset,
            // so the green color is picked.
            if (pay != null) {
                status = pay.getStatus();
                statusFlag = pay.getStatus_flag();
                installment = pay.getInstl();
                paidAt = pay.getPaid_at();
                amount = pay.getAmount();
            } else {
                amount = null;
                status = null;
                paidAt = null;
            }
            boolean flagged;
            if (statusFlag != null) {
                flagged = statusFlag.equals("5-R");
            } else {
                flagged = false;
            }
            if (payDirty != 0L) {
                dirtyFlags |= flagged ? 8L : 4L;
            }
            // The amount, possibly null, is formatted into the rupees string resource.
            amountLabel = String.format(amountText.getResources().getString(R.string.rupees), amount);
            // the "5-R" status flag shows the status in the bullet color, any other in green
            statusColor = ViewDataBinding.getColorFromResource(statusText, flagged ? R.color.bullet_color : R.color.greenCard);
        } else {
            amountLabel = null;
            status = null;
            paidAt = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(installmentText, installment);
            TextViewBindingAdapter.setText(amountText, amountLabel);
            TextViewBindingAdapter.setText(paidAtText, paidAt);
            TextViewBindingAdapter.setText(statusText, status);
            // The color is written on every pass together with the texts; it stays 0 only when the
            // block at the top was skipped, and then this block is skipped too.
            statusText.setTextColor(statusColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
    public final void setPay(Pay pay) {
        this.pay = pay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
