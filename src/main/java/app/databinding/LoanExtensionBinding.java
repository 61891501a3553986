package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.LoanData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the loan extension sheet (layout_loan_extension_bottom_sheet): the date and day options,
 * the extension's amounts, dates and notes, and the close button.
 */
public abstract class LoanExtensionBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final LoanOptionBinding leDateOptions;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView tvAggCharges;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView savingText;

    @NonNull
    public final TextView payableOnText;

    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView tvOverdue;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSummaryReason;

    /**
     * Set through setLoanData, which marks the binding dirty.
     */
    protected LoanData loanData;

    public LoanExtensionBinding(Object bindingComponent, View root, Button closeButton,
            ConstraintLayout clRoot, LoanOptionBinding leDateOptions, RecyclerView optionsList,
            TextView tvAggCharges, TextView amountText, TextView savingText,
            TextView payableOnText, TextView totalAmountText, TextView tvOverdue,
            TextView noteText, TextView titleText, TextView tvReason, TextView tvSummaryReason) {
        super(bindingComponent, root, 1);
        this.closeButton = closeButton;
        this.clRoot = clRoot;
        this.leDateOptions = leDateOptions;
        this.optionsList = optionsList;
        this.tvAggCharges = tvAggCharges;
        this.amountText = amountText;
        this.savingText = savingText;
        this.payableOnText = payableOnText;
        this.totalAmountText = totalAmountText;
        this.tvOverdue = tvOverdue;
        this.noteText = noteText;
        this.titleText = titleText;
        this.tvReason = tvReason;
        this.tvSummaryReason = tvSummaryReason;
    }

    public LoanData getLoanData() {
        return loanData;
    }

    public abstract void setLoanData(LoanData loanData);
}
