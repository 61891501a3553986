package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.Option;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the overdue part-payment sheet (overdue_part_payment_bottom_sheet): the payment options,
 * the amount entry with its increment and toggle, the payable, remaining and charge texts, and the
 * pay button.
 */
public abstract class PartPaymentBindingBase2 extends ViewDataBinding {
    @NonNull
    public final Button btnPay;

    @NonNull
    public final ConstraintLayout clsPaymentsOption;

    @NonNull
    public final ConstraintLayout cslAmountParent;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final Group gpEnterAmountCal;

    @NonNull
    public final RecyclerView rvPaymentOptions;

    @NonNull
    public final TextView tvAggregatorCharge;

    @NonNull
    public final TextView tvAmountCheck;

    @NonNull
    public final TextView chargesHintText;

    @NonNull
    public final TextView tvMinimumAmount;

    @NonNull
    public final TextView tvTotalPayable;

    @NonNull
    public final TextView txtAmountToBePaidflList;

    @NonNull
    public final TextView tvOptionDetails;

    @NonNull
    public final TextView tvRemainingAmount;

    @NonNull
    public final TextView tvEnteredAmount;

    @NonNull
    public final TextView btnIncrement;

    @NonNull
    public final TextView btnToggle;

    /**
     * Set through the setters (Kotlin's property syntax calls them), which mark the binding dirty.
     */
    protected String amount;

    protected Option option;

    protected String remainingAmount;

    public PartPaymentBindingBase2(Object bindingComponent, View root, Button btnPay,
            ConstraintLayout clsPaymentsOption, ConstraintLayout cslAmountParent,
            AppCompatEditText etAmount, Group gpEnterAmountCal, RecyclerView rvPaymentOptions,
            TextView tvAggregatorCharge, TextView tvAmountCheck, TextView chargesHintText,
            TextView tvMinimumAmount, TextView tvTotalPayable, TextView txtAmountToBePaidflList,
            TextView tvOptionDetails, TextView tvRemainingAmount, TextView tvEnteredAmount,
            TextView btnIncrement, TextView btnToggle) {
        super(bindingComponent, root, 0);
        this.btnPay = btnPay;
        this.clsPaymentsOption = clsPaymentsOption;
        this.cslAmountParent = cslAmountParent;
        this.etAmount = etAmount;
        this.gpEnterAmountCal = gpEnterAmountCal;
        this.rvPaymentOptions = rvPaymentOptions;
        this.tvAggregatorCharge = tvAggregatorCharge;
        this.tvAmountCheck = tvAmountCheck;
        this.chargesHintText = chargesHintText;
        this.tvMinimumAmount = tvMinimumAmount;
        this.tvTotalPayable = tvTotalPayable;
        this.txtAmountToBePaidflList = txtAmountToBePaidflList;
        this.tvOptionDetails = tvOptionDetails;
        this.tvRemainingAmount = tvRemainingAmount;
        this.tvEnteredAmount = tvEnteredAmount;
        this.btnIncrement = btnIncrement;
        this.btnToggle = btnToggle;
    }

    public String getAmount() {
        return amount;
    }

    public Option getOption() {
        return option;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public abstract void setAmount(String amount);

    public abstract void setOption(Option option);

    public abstract void setRemainingAmount(String remainingAmount);
}
