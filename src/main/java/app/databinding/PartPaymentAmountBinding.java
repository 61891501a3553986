/*
 * Data-binding implementation for a part-payment amount screen. Three setters store the entered
 * amount, the selected Option and a charges string; each sets its dirty bit under the lock and
 * requests a rebind. executeBindings then takes the bits, builds the formatted rupee texts, the
 * fallback dashes and the pay button background, and writes only the views whose inputs changed.
 * The layout has no includes and no observed fields, so all pending work lives in dirtyFlags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.DrawableResources;
import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Option;

public final class PartPaymentAmountBinding extends PartPaymentBindingBase2 {
    /**
     * Maps view IDs to slots 9 to 26 of the 27-entry array from mapBindings; slots 1 to 8 hold the
     * tagged views that receive bound values.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits 1, 2 and 4 mark amount, option and charges, and 8 is a full refresh; higher bits are
     * only set inside executeBindings, to record null checks. The field starts with all bits set
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.csl_part_payments, 9);
        VIEW_IDS.put(R.id.tv_part_payment_header, 10);
        VIEW_IDS.put(R.id.iv_part_payment, 11);
        VIEW_IDS.put(R.id.tv_part_payment_content, 12);
        VIEW_IDS.put(R.id.cls_payments_option, 13);
        VIEW_IDS.put(R.id.rl_payment_options, 14);
        VIEW_IDS.put(R.id.csl_amount_parent, 15);
        VIEW_IDS.put(R.id.et_amount, 16);
        VIEW_IDS.put(R.id.vDivider, 17);
        VIEW_IDS.put(R.id.tvSelectAnyOther, 18);
        VIEW_IDS.put(R.id.tvAmountCheck, 19);
        VIEW_IDS.put(R.id.gpEnterAmountCal, 20);
        VIEW_IDS.put(R.id.tv_total_amount_payable_label, 21);
        VIEW_IDS.put(R.id.view2, 22);
        VIEW_IDS.put(R.id.tv_amount_to_be_paid_label, 23);
        VIEW_IDS.put(R.id.view3, 24);
        VIEW_IDS.put(R.id.tv_remaining_amount_payable_label, 25);
        VIEW_IDS.put(R.id.tv_aggregator_charges, 26);
    }

    public PartPaymentAmountBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 27, null, VIEW_IDS));
    }

    private PartPaymentAmountBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (Button) os[8], (ConstraintLayout) os[13], (ConstraintLayout) os[15], (AppCompatEditText) os[16], (Group) os[20], (RecyclerView) os[14], (TextView) os[26], (TextView) os[19], (TextView) os[1], (TextView) os[6], (TextView) os[2], (TextView) os[4], (TextView) os[12], (TextView) os[7], (TextView) os[5], (TextView) os[3], (TextView) os[18]);
        // Clears the layout tags on the bound views. The root view gets this binding instead,
        // under androidx.databinding.library.R.id.dataBinding.
        this.btnPay.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.chargesHintText.setTag(null);
        this.tvAggregatorCharge.setTag(null);
        this.tvMinimumAmount.setTag(null);
        this.tvRemainingAmount.setTag(null);
        this.tvEnteredAmount.setTag(null);
        this.tvTotalPayable.setTag(null);
        this.txtAmountToBePaidflList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public final void setAmount(String value) {
        this.amount = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing together under the lock means a setter that races with the pass
            // leaves its bit for the next one.
            this.dirtyFlags = 0L;
        }
        String amount = this.amount;
        Option option = this.option;
        // This is the value given to setRemainingAmount. It is shown in tvAggregatorCharge and
        // decides the pay button background, while tvRemainingAmount shows the option's max.
        String charges = this.remainingAmount;
        // Each mask pairs a variable's bit with 8: 9 for amount, 10 for option and 12 for charges.
        long amountFlags = flags & 9;
        boolean isAmountNotNull = false;
        if (amountFlags != 0) {
            // The null check is recorded as an extra bit: 0x80 for a present amount, 0x40 for
            // null.
            isAmountNotNull = amount != null ? true : false;
            if (amountFlags != 0)
            {
                if(isAmountNotNull)
                {
                    flags |= 0x80;
                }
                else
                {
                    flags |= 0x40;
                }
            }

        }
        Drawable background = null;
        String minimumText = null;
        String totalText = null;
        String listTotalText = null;
        String hintText = null;
        String remainingText = null;
        if ((flags & 10)!=0) {
            String min = null;
            String total = null;
            String max = null;
            // A null option leaves min, total and max null; the five strings are still formatted,
            // with null arguments.
            if(option!=null)
            {
                min = option.getMin();
                total = option.getTotal();
                max = option.getMax();
            }

            minimumText = String.format(this.tvMinimumAmount.getResources().getString(R.string.minimum_amount_), min);
            // total fills both tvTotalPayable and txtAmountToBePaidflList, and max fills both the
            // hint and tvRemainingAmount.
            totalText = String.format(this.tvTotalPayable.getResources().getString(R.string.rupees), total);
            listTotalText = String.format(this.txtAmountToBePaidflList.getResources().getString(R.string.rupees), total);
            hintText = String.format(this.chargesHintText.getResources().getString(R.string.enter_any_amount_less_than_), max);
            remainingText = String.format(this.tvRemainingAmount.getResources().getString(R.string.rupees), max);
        }
        long chargesFlags = flags & 12;
        boolean isAggregatorChargeNotNull = false;
        if (chargesFlags != 0) {
            isAggregatorChargeNotNull = charges != null ? true : false;
            if (chargesFlags != 0) {
                if (isAggregatorChargeNotNull) {
                    flags |= 0x20;
                    flags |= 0x200;
                } else {
                    flags |= 0x10;
                    flags |= 0x100;
                }
            }
            // Red border when a charges string is present, the deselected border otherwise; the
            // background is applied only under the same mask.
            background = DrawableResources.getDrawable(this.btnPay.getContext(), isAggregatorChargeNotNull
                    ? R.drawable.btnborder_red_color : R.drawable.btnborder_getstarted_deselect);
        }
        String amountText = null;
        // Only a non-null amount is formatted. For example, setAmount("500") gives flags 1; 1 & 9
        // is nonzero and the amount is present, so 0x80 is set, and this formats "500" with the
        // rupees string before tvEnteredAmount is written.
        if ((flags & 0x80) != 0) {
            amountText = String.format(this.tvEnteredAmount.getResources().getString(R.string.rupees), amount);
        }

        if ((flags & 0x20) != 0) {
            charges = String.format(this.tvAggregatorCharge.getResources().getString(R.string.rupees), charges);
        }

        // A null charges value is shown as "-". When the charges bit is clear, the value is
        // dropped, and the view is not written below either.
        if (chargesFlags != 0) {
            if (!isAggregatorChargeNotNull) {
                charges = "-";
            }
        } else {
            charges = null;
        }

        if (amountFlags != 0) {
            // After setAmount(null), 0x80 stays clear, so amountText is still null here and
            // becomes "-", and tvEnteredAmount shows a dash.
            if (!isAmountNotNull) {
                amountText = "-";
            }
        } else {
            amountText = null;
        }

        if (chargesFlags != 0) {
            this.btnPay.setBackground(background);
            TextViewBindingAdapter.setText(this.tvAggregatorCharge, charges);
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(this.chargesHintText, hintText);
            TextViewBindingAdapter.setText(this.tvMinimumAmount, minimumText);
            TextViewBindingAdapter.setText(this.tvRemainingAmount, remainingText);
            TextViewBindingAdapter.setText(this.tvTotalPayable, totalText);
            TextViewBindingAdapter.setText(this.txtAmountToBePaidflList, listTotalText);
        }

        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvEnteredAmount, amountText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone matches all three masks, so every bound view is rewritten.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setOption(Option value) {
        this.option = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setRemainingAmount(String charges) {
        this.remainingAmount = charges;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
