package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of the data-bound loan summary card (LoanCardBinding4): the card with its amount, paid
 * date, detail and disbursed date texts. No observable fields are tracked.
 */
public abstract class LoanSummaryCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView loanCard;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView paidDateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView disbursedDateText;

    public LoanSummaryCardBinding(Object bindingComponent, View root, MaterialCardView loanCard, TextView amountText,
            TextView paidDateText, TextView detailText, TextView disbursedDateText) {
        super(bindingComponent, root, 0);
        this.loanCard = loanCard;
        this.amountText = amountText;
        this.paidDateText = paidDateText;
        this.detailText = detailText;
        this.disbursedDateText = disbursedDateText;
    }
}
