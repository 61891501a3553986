/*
 * Binds a loan summary card whose texts come only from string resources and fixed placeholders.
 * The constructor maps seven slots, clears the layout tags on the card and four texts, and calls
 * invalidateAll, which sets bit 2. executeBindings then sees that bit inside mask 3 and writes the
 * amount, the paid and disbursed date labels, and a null detail text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

public final class LoanCardBinding4 extends LoanSummaryCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public LoanCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 are tagged views handed to the superclass; slots 5 and 6, the two inner
        // layouts, come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private LoanCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout childOne = (ConstraintLayout) bindings[5];
        ConstraintLayout childTwo = (ConstraintLayout) bindings[6];
        this.mDirtyFlags = -1L;
        this.loanCard.setTag((Object)null);
        this.amountText.setTag((Object)null);
        this.paidDateText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.disbursedDateText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    public long mDirtyFlags;


    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String utils = null;

        String disbursementText = null;

        String rupeesText = null;
        if ((dirtyFlags & 3L) != 0L) {
            // The rupees resource is used as a format with a single null argument.
            rupeesText = String.format(this.amountText.getResources().getString(R.string.rupees), new Object[]{null});
            dirtyFlags |= 0x10L;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= 4L;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Each date label is the resource text, a space and a dash; a disbursed_on value of
            // Disbursed on would give Disbursed on -.
            utils = String.format("%s %s", this.disbursedDateText.getResources().getString(R.string.disbursed_on), "-");
            disbursementText = String.format("%s %s", this.paidDateText.getResources().getString(R.string.loanPaidDate), "-");
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, rupeesText);
            TextViewBindingAdapter.setText(this.paidDateText, disbursementText);
            TextViewBindingAdapter.setText(this.detailText, (CharSequence)null);
            TextViewBindingAdapter.setText(this.disbursedDateText, (CharSequence)utils);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies within mask 3, so each rebind after this call rewrites all four texts.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_loan_child_one, 5);
        sViewsWithIds.put(R.id.csl_loan_child_two, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
