/*
 * Binds a layout of 98 id-bearing views. A static table gives each view id a slot, the data
 * binding library fills a 99-entry array from the inflated tree, and the constructor casts chosen
 * slots and passes them to CheckoutOptionsBinding in that constructor's parameter order. The
 * binding then tags the root with itself and marks itself dirty. No expressions are bound, so a
 * rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class LoanSelectionBinding extends CheckoutOptionsBinding {
    /**
     * Keys are resource ids and values are indexes into the array that mapBindings returns; each
     * value must match the index the constructor reads for that view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll call resets it to 1; either
     * value is nonzero, so a pass counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots run from 1 upward in insertion order with no gaps and end at 98, while slot 0 is
        // left for the root view.
        sparseIntArray.put(R.id.rlSelectLoan, 1);
        sViewsWithIds.put(R.id.rlLoanType, 2);
        sViewsWithIds.put(R.id.ivLoanType, 3);
        sViewsWithIds.put(R.id.tvLoanType, 4);
        // rbOneTime and rbEMI take slots 5 and 6; the constructor passes slot 6 before slot 5, and
        // casts both to RadioButton.
        sViewsWithIds.put(R.id.rbOneTime, 5);
        sViewsWithIds.put(R.id.rbEMI, 6);
        sViewsWithIds.put(R.id.rl_iWantBlue, 7);
        sViewsWithIds.put(R.id.ivChooseAmount, 8);
        sViewsWithIds.put(R.id.tv_iWantBlue, 9);
        // A duplicate id would overwrite its earlier entry in the SparseIntArray, which would
        // leave the earlier slot null in the array.
        sViewsWithIds.put(R.id.rl_amount, 10);
        sViewsWithIds.put(R.id.tv_rupees, 11);
        sViewsWithIds.put(R.id.iv_dropdown, 12);
        sViewsWithIds.put(R.id.pb_loan_amount, 13);
        sViewsWithIds.put(R.id.cl_select_loan_amount, 14);
        sViewsWithIds.put(R.id.iv_thumbs_up, 15);
        sViewsWithIds.put(R.id.tv_select_loan_amount, 16);
        sViewsWithIds.put(R.id.clAmountList, 17);
        // rvAmount lands in slot 18, which the constructor passes as a RecyclerView, so a
        // different view type under this id would fail that cast.
        sViewsWithIds.put(R.id.rvAmount, 18);
        sViewsWithIds.put(R.id.rlTenure, 19);
        sViewsWithIds.put(R.id.ivChooseTenure, 20);
        sViewsWithIds.put(R.id.tv_repay, 21);
        sViewsWithIds.put(R.id.rl_duration, 22);
        sViewsWithIds.put(R.id.tv_month, 23);
        sViewsWithIds.put(R.id.iv_dropDownMonth, 24);
        sViewsWithIds.put(R.id.clTenureList, 25);
        sViewsWithIds.put(R.id.rvTenure, 26);
        sViewsWithIds.put(R.id.rl_loan_details, 27);
        sViewsWithIds.put(R.id.view_after, 28);
        sViewsWithIds.put(R.id.rl_processing_fees, 29);
        sViewsWithIds.put(R.id.tvLoanAmountLabel, 30);
        sViewsWithIds.put(R.id.tvLoanAmountRupeesLabel, 31);
        sViewsWithIds.put(R.id.tvTotalLoanAmount, 32);
        sViewsWithIds.put(R.id.separator1, 33);
        sViewsWithIds.put(R.id.rlDeductions, 34);
        sViewsWithIds.put(R.id.tvDeductionsLabel, 35);
        sViewsWithIds.put(R.id.ivDeductions, 36);
        sViewsWithIds.put(R.id.tvDeductionsRupeesLabel, 37);
        sViewsWithIds.put(R.id.tvDeductions, 38);
        sViewsWithIds.put(R.id.rlDeductionsDetails, 39);
        sViewsWithIds.put(R.id.rl_insurance_premium, 40);
        sViewsWithIds.put(R.id.tv_insurance, 41);
        sViewsWithIds.put(R.id.iv_insurance_details, 42);
        sViewsWithIds.put(R.id.tv_insurance_premium, 43);
        sViewsWithIds.put(R.id.tv_insurance_premium_amount, 44);
        sViewsWithIds.put(R.id.rlAutoPayChargesContainer, 45);
        sViewsWithIds.put(R.id.tvAutoPayCharge, 46);
        sViewsWithIds.put(R.id.tvRupee, 47);
        sViewsWithIds.put(R.id.tvAutoPayChargeAmount, 48);
        sViewsWithIds.put(R.id.tv_processing_fees_label, 49);
        sViewsWithIds.put(R.id.tv__processing_fees_rupees_label, 50);
        sViewsWithIds.put(R.id.tv_processing_fees, 51);
        sViewsWithIds.put(R.id.tv_processing_fees_gst_label, 52);
        sViewsWithIds.put(R.id.tv__processing_fees_gst_rupees_label, 53);
        sViewsWithIds.put(R.id.tv_processing_fees_gst, 54);
        sViewsWithIds.put(R.id.separator2, 55);
        sViewsWithIds.put(R.id.cl_credit_accelerator, 56);
        // For example, cb_career_accelerator maps to 57, and bindings[57] becomes the first
        // superclass argument, cast to AppCompatCheckBox.
        sViewsWithIds.put(R.id.cb_career_accelerator, 57);
        sViewsWithIds.put(R.id.tv_credit_accelerator_label, 58);
        sViewsWithIds.put(R.id.tv_credit_accelerator_fee, 59);
        sViewsWithIds.put(R.id.tv_ca_description, 60);
        sViewsWithIds.put(R.id.tv_know_more, 61);
        sViewsWithIds.put(R.id.cl_ca_items, 62);
        sViewsWithIds.put(R.id.rv_subscribtion_know_more, 63);
        sViewsWithIds.put(R.id.view1, 64);
        sViewsWithIds.put(R.id.tv_amount_to_be_paid_disbursed_label, 65);
        sViewsWithIds.put(R.id.tv_amount_rupees_label, 66);
        sViewsWithIds.put(R.id.tv_amount_to_be_paid_disbursed, 67);
        sViewsWithIds.put(R.id.separator3, 68);
        sViewsWithIds.put(R.id.tvInterestBeforeDueDateLabel, 69);
        sViewsWithIds.put(R.id.tvInterestBeforeDueDatePercent, 70);
        sViewsWithIds.put(R.id.tvInterestBeforeDueDate, 71);
        sViewsWithIds.put(R.id.separator4, 72);
        sViewsWithIds.put(R.id.rlTotalAmountPayable, 73);
        sViewsWithIds.put(R.id.tvTotalAmountPayableLabel, 74);
        sViewsWithIds.put(R.id.ivTotalAmountPayable, 75);
        sViewsWithIds.put(R.id.tvTotalAmountPayableRupeesLabel, 76);
        sViewsWithIds.put(R.id.tvTotalAmountPayable, 77);
        sViewsWithIds.put(R.id.tvInstallmentsCount, 78);
        sViewsWithIds.put(R.id.rlTotalAmountPayableDetails, 79);
        // rvInstallments in slot 80 is passed as the second RecyclerView, after rvAmount from slot
        // 18.
        sViewsWithIds.put(R.id.rvInstallments, 80);
        sViewsWithIds.put(R.id.rl_extraCash, 81);
        sViewsWithIds.put(R.id.tv_extraCash, 82);
        sViewsWithIds.put(R.id.iv_helpExtra, 83);
        sViewsWithIds.put(R.id.tv_extraAmount, 84);
        sViewsWithIds.put(R.id.tv_extraAmountMoney, 85);
        sViewsWithIds.put(R.id.tv_penalty_text, 86);
        sViewsWithIds.put(R.id.rlSecondInstallment, 87);
        sViewsWithIds.put(R.id.loan_one_month_divider, 88);
        sViewsWithIds.put(R.id.tvRepay2ndInstallment, 89);
        sViewsWithIds.put(R.id.second_installment_tv, 90);
        // second_installment_help_iv in slot 91 is the only image passed after the RecyclerViews,
        // and it is cast to AppCompatImageView.
        sViewsWithIds.put(R.id.second_installment_help_iv, 91);
        sViewsWithIds.put(R.id.repay_amount_rupee_text, 92);
        sViewsWithIds.put(R.id.tvRepayAmount2ndInstallment, 93);
        sViewsWithIds.put(R.id.tvSecondInstallmentDate, 94);
        sViewsWithIds.put(R.id.tvSecondInstallmentRepaymentDescription, 95);
        sViewsWithIds.put(R.id.tv_request, 96);
        sViewsWithIds.put(R.id.rl_month, 97);
        // Adding an id means giving it slot 99 and raising the array size in the public
        // constructor to 100; without that, the array has no room for the new slot.
        sViewsWithIds.put(R.id.lv_month, 98);
    }

    public LoanSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 99 is the highest slot, 98, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 99, null, LoanSelectionBinding.sViewsWithIds));
    }

    private LoanSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 0,
        // the root, is cast to RelativeLayout and passed twentieth, and slot 64 goes last as a
        // plain View. Slot 16 is taken as a plain TextView, while most text slots are cast to
        // CustomFontTextView.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[57], (CardView) bindings[17],
                (ConstraintLayout) bindings[62], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[14],
                (CardView) bindings[25], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[83], (AppCompatImageView) bindings[42],
                (AppCompatImageView) bindings[75], (ProgressBar) bindings[13], (RadioButton) bindings[6],
                (RadioButton) bindings[5], (RelativeLayout) bindings[10], (RelativeLayout) bindings[45],
                (RelativeLayout) bindings[34], (RelativeLayout) bindings[39], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[22], (RelativeLayout) bindings[81], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[40], (RelativeLayout) bindings[27], (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[19], (RelativeLayout) bindings[73],
                (RelativeLayout) bindings[79], (RecyclerView) bindings[18], (RecyclerView) bindings[80],
                (RecyclerView) bindings[63], (RecyclerView) bindings[26], (AppCompatImageView) bindings[91],
                (View) bindings[33], (View) bindings[55], (View) bindings[72], (CustomFontTextView) bindings[67],
                (CustomFontTextView) bindings[48], (CustomFontTextView) bindings[60], (CustomFontTextView) bindings[59],
                (CustomFontTextView) bindings[58], (CustomFontTextView) bindings[38], (CustomFontTextView) bindings[85],
                (CustomFontTextView) bindings[78], (CustomFontTextView) bindings[44], (CustomFontTextView) bindings[71],
                (CustomFontTextView) bindings[69], (CustomFontTextView) bindings[70], (CustomFontTextView) bindings[61],
                (CustomFontTextView) bindings[30], (CustomFontTextView) bindings[31], (CustomFontTextView) bindings[23],
                (CustomFontTextView) bindings[86], (CustomFontTextView) bindings[51], (CustomFontTextView) bindings[54],
                (CustomFontTextView) bindings[89], (CustomFontTextView) bindings[96], (CustomFontTextView) bindings[11],
                (CustomFontTextView) bindings[94], (TextView) bindings[16], (CustomFontTextView) bindings[77],
                (CustomFontTextView) bindings[32], (View) bindings[64]);
        this.rowFive.setTag(null);
        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding, so code holding only the
        // view can get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass only after all fields and the root tag are in place.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A long write is not guaranteed to be atomic in Java, so all three methods read or
            // write the flag only under this lock.
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Always false, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only clears the flag, and the views keep their
            // current values.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
