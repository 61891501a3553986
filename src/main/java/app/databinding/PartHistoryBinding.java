package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.Pay;

/**
 * Base of one part-payment history row (layout_part_history_item_layout): the installment, amount,
 * paid-at and status texts of a Pay.
 */
public abstract class PartHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView installmentText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView paidAtText;

    @NonNull
    public final TextView statusText;

    /**
     * Set through setPay (Kotlin's property syntax calls it), which marks the binding dirty.
     */
    protected Pay pay;

    public PartHistoryBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView installmentText, TextView amountText, TextView paidAtText,
            TextView statusText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.installmentText = installmentText;
        this.amountText = amountText;
        this.paidAtText = paidAtText;
        this.statusText = statusText;
    }

    public Pay getPay() {
        return pay;
    }

    public abstract void setPay(Pay pay);
}
