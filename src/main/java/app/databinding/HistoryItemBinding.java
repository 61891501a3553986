package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.History;

/**
 * Base of one loan-extension history row (layout_loan_extension_history_item_layout): the
 * installment, amount, paid-at and status texts of a History.
 */
public abstract class HistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView installmentText;

    @NonNull
    public final TextView paidAtText;

    @NonNull
    public final TextView statusText;

    public History history;

    public HistoryItemBinding(Object bindingComponent, View root, ConstraintLayout container,
            TextView amountText, TextView installmentText, TextView paidAtText,
            TextView statusText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.amountText = amountText;
        this.installmentText = installmentText;
        this.paidAtText = paidAtText;
        this.statusText = statusText;
    }

    public abstract void setHistory(History history);
}
