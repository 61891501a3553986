/*
 * Concrete data binding for a loan-details layout that fills eight text views from one LoanData
 * value. mapBindings collects 27 views: slot 0 is the root, slots 1 to 8 are the bound text views
 * found by their tags, and slots 9 to 26 are found by id. setLoanData stores the data, sets bit 0
 * and requests a rebind. executeBindings takes and clears the flags under the lock. When bit 0 or
 * the invalidateAll bit is set, it reads the data's fields, formats four money values and one
 * percent through string resources, and sets all eight texts together. A null LoanData still
 * rebinds, with every read value left null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LoanData;

public final class LoanFeeBinding extends LoanDetailsBinding5  {

    /**
     * Lists only the views found by id, slots 9 to 26; the root and the eight bound text views in
     * slots 0 to 8 are absent because they are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
        sViewsWithIds.put(R.id.tvLoanDetails, 11);
        sViewsWithIds.put(R.id.tvLoanAmountLabel, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.tvLoanTenureLabel, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.layoutTotalFee, 16);
        sViewsWithIds.put(R.id.tvTotalFeeLabel, 17);
        sViewsWithIds.put(R.id.ivArrow, 18);
        sViewsWithIds.put(R.id.rvTotalFee, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.layout_career_accelerator_fee, 21);
        sViewsWithIds.put(R.id.ivArrowCa, 22);
        sViewsWithIds.put(R.id.rvTotalFeeCa, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.btnBack, 25);
        sViewsWithIds.put(R.id.ivIcon, 26);
    }

    // The eight bound text views of slots 1 to 8, in slot order; the superclass also holds them,
    // under its own names.
    @NonNull
    private final CustomFontTextView tvLoanAmount;
    @NonNull
    private final CustomFontTextView tvLoanInterestValue;
    @NonNull
    private final CustomFontTextView tvInterestBeforeDueDate;
    @NonNull
    private final CustomFontTextView tvLoanTotalValue;
    @NonNull
    private final CustomFontTextView tvTimestampLoan;
    @NonNull
    private final CustomFontTextView tvTotalFeeValue;
    @NonNull
    private final CustomFontTextView tvTotalFeeValueCa;
    @NonNull
    private final CustomFontTextView tvValueChargesLoan;

    public LoanFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private LoanFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets views in its own parameter order. That order is: the button at slot
        // 25, the arrows at 18 and 22, the linear layouts at 21 and 16, the root at 0 and the
        // lists at 19 and 23. Then come the eight text views in the order 5, 8, 7, 1, 2, 3, 4, 6,
        // and finally the plain View at slot 20.
        super(bindingComponent, root
            , (Button) bindings[25]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[23]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[8]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[6]
            , (View) bindings[20]
            );
        this.tvLoanAmount = (CustomFontTextView) bindings[1];
        this.tvLoanInterestValue = (CustomFontTextView) bindings[2];
        this.tvInterestBeforeDueDate = (CustomFontTextView) bindings[3];
        this.tvLoanTotalValue = (CustomFontTextView) bindings[4];
        this.tvTimestampLoan = (CustomFontTextView) bindings[5];
        this.tvTotalFeeValue = (CustomFontTextView) bindings[6];
        this.tvTotalFeeValueCa = (CustomFontTextView) bindings[7];
        this.tvValueChargesLoan = (CustomFontTextView) bindings[8];
        // The root and every bound text view were located by tag; the tags are cleared now that
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.tvLoanAmount.setTag(null);
        this.tvLoanInterestValue.setTag(null);
        this.tvInterestBeforeDueDate.setTag(null);
        this.tvLoanTotalValue.setTag(null);
        this.tvTimestampLoan.setTag(null);
        this.tvTotalFeeValue.setTag(null);
        this.tvTotalFeeValueCa.setTag(null);
        this.tvValueChargesLoan.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit, so the texts are filled on the first pass even before
        // setLoanData is called. In that case every value read below stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with bit 1 alone, which lies inside the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoanData(@Nullable LoanData LoanData) {
        // The data is stored before bit 0 is set under the lock, so a pass that takes the bit sees
        // the new data.
        this.loanData = LoanData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setLoanData call during this pass
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and stays null when loanData or its careerAccelerator is null,
        // yet the formatting below still runs with those nulls.
        String loanDataNetInterest = null;
        java.lang.String tvLoanInterestValueAndroidStringRupeesLoanDataNetInterest = null;
        java.lang.String interestPercent = null;
        java.lang.String loanDataTotalConvFees = null;
        java.lang.String requestedOn = null;
        java.lang.String loanTenure = null;
        java.lang.String tvValueChargesLoanAndroidStringRupeesLoanDataCareerAcceleratorCharge = null;
        java.lang.String loanDataTotalConvFeesString = null;
        java.lang.String totalFees = null;
        java.lang.String principle = null;
        java.lang.String loanDataInterestPercentStringFormat = null;
        com.nordavex.app.norravia.models.CareerAccelerator loanDataCareerAccelerator = null;
        java.lang.String loanDataCareerAcceleratorCharge = null;
        java.lang.String loanDataCareerAcceleratorLabel = null;

        LoanData loanData = this.loanData;

        // 0x3 covers the loanData bit and the invalidateAll bit. net_interest, total_conv_fees,
        // principle and careerAccelerator.charge go through the rupees resource, and
        // interestPercent goes through the interest-before-due-date resource. requested_on,
        // loanTenure and the label are shown unformatted.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without data, all seven reads are skipped and each value stays null.
                if (loanData != null) {
                    // read loanData.net_interest
                    loanDataNetInterest = loanData.getNet_interest();
                    // read loanData.loanTenure
                    loanTenure = loanData.getLoanTenure();
                    // read loanData.careerAccelerator
                    loanDataCareerAccelerator = loanData.getCareerAccelerator();
                    // read loanData.total_conv_fees
                    loanDataTotalConvFees = loanData.getTotal_conv_fees();
                    // read loanData.interestPercent
                    interestPercent = loanData.getInterestPercent();
                    // read loanData.requested_on
                    requestedOn = loanData.getRequested_on();
                    // read loanData.principle
                    principle = loanData.getPrinciple();
                }


                // read String.format(@string/rupees, loanData.net_interest)
                tvLoanInterestValueAndroidStringRupeesLoanDataNetInterest = String.format(this.tvLoanInterestValue.getResources().getString(R.string.rupees), loanDataNetInterest);
                // read String.format(@string/rupees, loanData.total_conv_fees)
                loanDataTotalConvFeesString = String.format(this.tvTotalFeeValueCa.getResources().getString(R.string.rupees), loanDataTotalConvFees);
                // read String.format(@string/interest_before_due_date_with_percent, loanData.interestPercent)
                loanDataInterestPercentStringFormat = String.format(this.tvInterestBeforeDueDate.getResources().getString(R.string.interest_before_due_date_with_percent), interestPercent);
                // read String.format(@string/rupees, loanData.principle)
                totalFees = String.format(this.tvLoanTotalValue.getResources().getString(R.string.rupees), principle);
                // A missing careerAccelerator leaves its charge and label null, but the null
                // charge is still passed to the rupees format below.
                if(loanDataCareerAccelerator != null) {
                    // read loanData.careerAccelerator.charge
                    loanDataCareerAcceleratorCharge = loanDataCareerAccelerator.getCharge();
                    // read loanData.careerAccelerator.label
                    loanDataCareerAcceleratorLabel = loanDataCareerAccelerator.getLabel();
                }


                // read String.format(@string/rupees, loanData.careerAccelerator.charge)
                tvValueChargesLoanAndroidStringRupeesLoanDataCareerAcceleratorCharge = String.format(this.tvValueChargesLoan.getResources().getString(R.string.rupees), loanDataCareerAcceleratorCharge);
        }
        // This uses the same mask, so all eight texts are set together and one setLoanData call
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets a specific value, whatever its name. tvLoanAmount gets the
            // career-accelerator label and tvLoanInterestValue the formatted net_interest.
            // tvLoanTotalValue gets the formatted principle, tvTimestampLoan requested_on and
            // tvTotalFeeValue the loan tenure. tvTotalFeeValueCa gets the formatted
            // total_conv_fees and tvValueChargesLoan the formatted charge.
            TextViewBindingAdapter.setText(this.tvLoanAmount, loanDataCareerAcceleratorLabel);
            TextViewBindingAdapter.setText(this.tvLoanInterestValue, tvLoanInterestValueAndroidStringRupeesLoanDataNetInterest);
            TextViewBindingAdapter.setText(this.tvInterestBeforeDueDate, loanDataInterestPercentStringFormat);
            TextViewBindingAdapter.setText(this.tvLoanTotalValue, totalFees);
            TextViewBindingAdapter.setText(this.tvTimestampLoan, requestedOn);
            TextViewBindingAdapter.setText(this.tvTotalFeeValue, loanTenure);
            TextViewBindingAdapter.setText(this.tvTotalFeeValueCa, loanDataTotalConvFeesString);
            TextViewBindingAdapter.setText(this.tvValueChargesLoan, tvValueChargesLoanAndroidStringRupeesLoanDataCareerAcceleratorCharge);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 1 alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loanData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
