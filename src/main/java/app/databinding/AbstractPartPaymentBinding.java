package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.norravia.models.LoanDetailData;

/**
 * Base of the part-payment sheet (layout_part_payment_bottom_sheet): the amount, balance and
 * charge texts, the option list and the pay button. The concrete binding fills the texts from
 * the loan detail.
 */
public abstract class AbstractPartPaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button payButton;

    @NonNull
    public final ConstraintLayout clOption;

    @NonNull
    public final LoanOptionBinding loanExtensionDate;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView chargeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView tvComponentBalance;

    @NonNull
    public final TextView balanceText;

    public LoanDetailData loanDetailData;

    public AbstractPartPaymentBinding(Object bindingComponent, View root, Button payButton,
            ConstraintLayout clOption, LoanOptionBinding loanExtensionDate, RecyclerView optionsList,
            TextView chargeText, TextView amountText, TextView tvComponentBalance, TextView balanceText) {
        // One local field: the included loanExtensionDate binding.
        super(bindingComponent, root, 1);
        this.payButton = payButton;
        this.clOption = clOption;
        this.loanExtensionDate = loanExtensionDate;
        this.optionsList = optionsList;
        this.chargeText = chargeText;
        this.amountText = amountText;
        this.tvComponentBalance = tvComponentBalance;
        this.balanceText = balanceText;
    }

    public abstract void setLoanDetail(LoanDetailData loanDetailData);
}
