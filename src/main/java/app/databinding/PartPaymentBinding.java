/*
 * Binds the part-payment screen to a LoanDetailData and to an included loan_extension_date layout.
 * setLoanDetail stores the model and schedules a pass; executeBindings reads the balance and the
 * first part option, formats the rupee strings, and shows the aggregator charge only when both an
 * aggregator and a charge value are present. Dirty bits: 0x1 means the included binding changed,
 * 0x2 the model was set, 0x4 a full invalidate; bits 0x8 to 0x40 are set on a local copy during
 * executeBindings. Lifecycle owner, invalidation and pending checks are passed on to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Aggregator;
import com.nordavex.app.norravia.models.LoanData;
import com.nordavex.app.norravia.models.LoanDetailData;
import com.nordavex.app.norravia.models.Option;
import com.nordavex.app.norravia.models.Parts;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PartPaymentBinding extends AbstractPartPaymentBinding {

    /**
     * Describes the single include: inside the view in slot 0, the layout tagged
     * loan_extension_date is bound and its binding placed in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdToIndex;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"loan_extension_date",}, new int[] {5,}, new int[] {R.layout.loan_extension_date});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_part_payment_header, 6);
        viewIdToIndex.put(R.id.iv_part_payment, 7);
        viewIdToIndex.put(R.id.tv_part_payment_content, 8);
        viewIdToIndex.put(R.id.tv_choose_amount, 9);
        viewIdToIndex.put(R.id.rv_part_option, 10);
        viewIdToIndex.put(R.id.view1, 11);
        viewIdToIndex.put(R.id.tv_total_amount_payable_label, 12);
        viewIdToIndex.put(R.id.view2, 13);
        viewIdToIndex.put(R.id.tv_amount_to_be_paid_label, 14);
        viewIdToIndex.put(R.id.view3, 15);
        viewIdToIndex.put(R.id.tv_remaining_amount_payable_label, 16);
        viewIdToIndex.put(R.id.btn_pay_now, 17);
    }

    public long dirtyFlags = -1L;

    public PartPaymentBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eighteen slots: 0 for the root, 1 to 4 for views carrying binding tags, 5 for the
        // included binding, and 6 to 17 for the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, viewIdToIndex));
    }

    private PartPaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[17], (ConstraintLayout) bindings[0], (LoanOptionBinding) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        final ImageView ivPartPayment = (ImageView) bindings[7];
        final TextView tvAmountToBePaidLabel = (TextView) bindings[14];
        final TextView tvChooseAmount = (TextView) bindings[9];
        final TextView tvPartPaymentContent = (TextView) bindings[8];
        final TextView tvPartPaymentHeader = (TextView) bindings[6];
        final TextView tvRemainingAmountPayableLabel = (TextView) bindings[16];
        final TextView tvTotalAmountPayableLabel = (TextView) bindings[12];
        final View divider1 = (View) bindings[11];
        final View divider2 = (View) bindings[13];
        final View divider3 = (View) bindings[15];
        // Clears the tags mapBindings read to place the root and the four bound text views.
        this.clOption.setTag(null);
        // link the included layout back to this binding
        final ViewDataBinding included = this.loanExtensionDate;
        // setContainedBinding ties the included binding to this one so its rebind requests go
        // through this binding; a missing include is skipped here.
        if (included != null) {
            setContainedBinding(included);
        }
        this.chargeText.setTag(null);
        this.amountText.setTag(null);
        this.tvComponentBalance.setTag(null);
        this.balanceText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe on the same lifecycle as this
        // one.
        loanExtensionDate.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is handled, and it is routed to the included binding's handler; any
        // other id reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeLoanExtensionDate((LoanOptionBinding) object, fieldId);
        }
        return false;

    }
    private boolean onChangeLoanExtensionDate(final LoanOptionBinding loanOptionBinding, final int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 data mask, so the next pass refreshes only the
                    // included layout, not this binding's texts.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing, so earlier bits are dropped; 0x4 is inside the
            // 0x6 mask, so the next pass rebuilds every text.
            dirtyFlags = 0x4L;
        }
        loanExtensionDate.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loanExtensionDate.hasPendingBindings())  {
            return true;
        }
        return false;
    }

    @Override
    public final void setLoanDetail(final LoanDetailData loanDetailData) {
        this.loanDetailData = loanDetailData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners for that property id, then schedules a pass that will see bit 0x2.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs while views are
            // being updated marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoanDetailData loanDetailData = this.loanDetailData;
        final long dataDirty = dirtyFlags & 0x6L;
        boolean showAggCharges = true;
        int aggChargesVisibility = View.VISIBLE;
        String balanceText;
        String amountText;
        String dueText;
        boolean hasAggregator;
        String aggCharges;
        if (dataDirty != 0L) {
            LoanData loanData;
            // A null model, or a model with no data, leaves every value below null instead of
            // throwing.
            if (loanDetailData != null) {
                loanData = loanDetailData.getData();
            } else {
                loanData = null;
            }
            String balance;
            Aggregator aggregator;
            Parts parts;
            if (loanData != null) {
                balance = loanData.getBalance();
                aggregator = loanData.getAggregator();
                parts = loanData.getParts();
            } else {
                parts = null;
                balance = null;
                aggregator = null;
            }
            balanceText = String.format(this.balanceText.getResources().getString(R.string.rupees), balance);
            hasAggregator = aggregator != null;
            // 0x40 marks that an aggregator is present
            if (dataDirty != 0L) {
                // 0x20 records the opposite case; both bits go only into the local copy and are
                // never stored back.
                if (hasAggregator) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            List<Option> options;
            if (parts != null) {
                options = parts.getOptions();
            } else {
                options = null;
            }
            Option option;
            // Only the first option supplies the amount, the charge and the due value; later
            // options are not read here.
            if (options != null && !options.isEmpty()) {
                // An empty option list is treated the same as a missing one.
                option = options.get(0);
            } else {
                option = null;
            }
            String due;
            String amount;
            if (option != null) {
                amount = option.getAmount();
                aggCharges = option.getAggCharges();
                due = option.getDue();
            } else {
                due = null;
                aggCharges = null;
                amount = null;
            }
            amountText = String.format(this.amountText.getResources().getString(R.string.rupees), amount);
            dueText = String.format(tvComponentBalance.getResources().getString(R.string.rupees), due);
        } else {
            // With no data bit set, these values stay null and are never written, because the view
            // updates below test the same mask.
            hasAggregator = false;
            dueText = null;
            balanceText = null;
            amountText = null;
            aggCharges = null;
        }
        // Example: an aggregator with aggCharges "15" sets bit 0x40 with a non-null charge, so
        // showAggCharges stays true; with no aggregator bit 0x40 is clear, and it becomes false
        // even if a charge exists.
        if ((0x40L & dirtyFlags) == 0L || aggCharges == null) {
            showAggCharges = false;
        }
        final long dataDirtyAfter = dirtyFlags & 0x6L;
        if (dataDirtyAfter != 0L) {
            if (!hasAggregator) {
                showAggCharges = false;
            }
            if (dataDirtyAfter != 0L) {
                // 0x10 records that the charge is shown, 0x8 that it is hidden.
                dirtyFlags |= showAggCharges ? 0x10L : 0x8L;
            }
            if (!showAggCharges) {
                aggChargesVisibility = View.GONE;
            }
        }

        // All four texts and the charge visibility are written together, and only when the model
        // was set or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.chargeText, aggCharges);
            this.chargeText.setVisibility(aggChargesVisibility);
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(this.tvComponentBalance, dueText);
            TextViewBindingAdapter.setText(this.balanceText, balanceText);
        }
        // Runs last, so the included layout is updated in the same pass, even when only its own
        // bit 0x1 was set.
        executeBindingsOn(loanExtensionDate);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
