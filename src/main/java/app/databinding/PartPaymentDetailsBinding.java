/*
 * Binds a part-payment breakdown card to two variables, a LookUp and an expanded flag. setLookUp
 * sets dirty bit 1, setExpanded sets bit 2 and invalidateAll sets bit 4. executeBindings then
 * derives bit 8 or 0x10 from the flag and recomputes only the texts whose masks are hit. Four
 * rupee texts (principal, amount payable, pro-rata interest and total deductions) depend on mask
 * 5, while headerText, which shows aggregator or mandate charges, depends on mask 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.FeesAdjusted;
import com.nordavex.app.norravia.models.LookUp;
import com.nordavex.app.norravia.models.LookUpRepaymentDetails;

public final class PartPaymentDetailsBinding extends NorraViaBinding {

    public static final SparseIntArray sViewsWithIds;

    public PartPaymentDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 to 5 are tagged views found by mapBindings and cleared below, and 6 to
        // 18 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private PartPaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[17], (ConstraintLayout) bindings[11], (ImageView) bindings[13], (RecyclerView) bindings[14], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[1], (CustomFontTextView) bindings[2]);
        Guideline glEnd = (Guideline) bindings[7];
        Guideline glStart = (Guideline) bindings[6];
        AppCompatImageView ivIcon = (AppCompatImageView) bindings[18];
        CustomFontTextView tvAmountPayableLabel = (CustomFontTextView) bindings[16];
        CustomFontTextView tvFeesAdjustmentLabel = (CustomFontTextView) bindings[12];
        CustomFontTextView tvLoanAmountLabel = (CustomFontTextView) bindings[9];
        CustomFontTextView tvProRataInterestLabel = (CustomFontTextView) bindings[10];
        CustomFontTextView tvTitle = (CustomFontTextView) bindings[8];
        View divider = (View) bindings[15];
        // Overwritten by invalidateAll at the end of the constructor, which sets bit 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.amountText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 6);
        sViewsWithIds.put(R.id.gl_end, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvLoanAmountLabel, 9);
        sViewsWithIds.put(R.id.tvProRataInterestLabel, 10);
        sViewsWithIds.put(R.id.cslFeesAdjusted, 11);
        sViewsWithIds.put(R.id.tvFeesAdjustmentLabel, 12);
        sViewsWithIds.put(R.id.ivFeesArrow, 13);
        sViewsWithIds.put(R.id.rvFeesAdjusted, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.tvAmountPayableLabel, 16);
        sViewsWithIds.put(R.id.btnPayNow, 17);
        sViewsWithIds.put(R.id.ivIcon, 18);
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and then reset under the lock, so a setter called during
            // binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        // Both variables are read once into locals, so the whole pass works on the same pair of
        // values.
        LookUp lookUp = this.lookUp;

        Boolean aggregated = this.expanded;


        boolean isAggregated = false;

        LookUpRepaymentDetails lookUpRepaymentDetails = null;
        // Mask 5 means a LookUp change or a full invalidation; with only bit 2 set, this block is
        // skipped and lookUpRepaymentDetails stays null.
        if ((dirtyFlags & 5L) != 0L) {
            if (lookUp != null) {
                lookUpRepaymentDetails = lookUp.getLookUpRepaymentDetails();
            }
        }

        String principal = null;
        String amountPayable = null;
        String proRata = null;
        FeesAdjusted fees = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (lookUpRepaymentDetails != null) {
                principal = lookUpRepaymentDetails.getPrinciple();
                amountPayable = lookUpRepaymentDetails.getAmountPayable();
                proRata = lookUpRepaymentDetails.getProRataInterest();
                fees = lookUpRepaymentDetails.getLookUpFees();
            }
        }

        String mTextPrincipal = null;
        String totalDeductions = null;
        String mAmountPayable = null;
        String proRataText = null;
        if ((dirtyFlags & 5L) != 0L) {

            // Each value goes through a rupees format resource; when lookUp or its details are
            // null, the argument passed is null.
            mTextPrincipal = String.format(this.dateText.getResources().getString(R.string.rupees), principal);
            mAmountPayable = String.format(this.subtitleText.getResources().getString(R.string.rupees), amountPayable);
            proRataText = String.format(this.statusText.getResources().getString(R.string.rupees), proRata);

            if (fees != null) {
                totalDeductions = fees.getTotalFee();
            }
            // totalDeductions is reused: it first holds the raw total fee from FeesAdjusted, then
            // its formatted text.
            totalDeductions = String.format(this.amountText.getResources().getString(R.string.rupees_deductions), totalDeductions);
        }

        String aggrCharges = null;
        if ((dirtyFlags & 7L) != 0L) {
            // safeUnbox turns a null expanded into false, so an unset flag picks the aggregator
            // charges.
            isAggregated = ViewDataBinding.safeUnbox(aggregated);
            // flag 0x10 selects the mandate charges, flag 8 the aggregator charges
            if (isAggregated) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 8L;
            }
        }

        String aggregatedChargesText = null;
        String aggregatedMandateChargesText = null;
        // Reached after bit 8 or 0x10 has been set above, which happens whenever mask 7 matched.
        if ((dirtyFlags & 0x18L) != 0L) {

            LookUpRepaymentDetails paymentDetails = lookUpRepaymentDetails;
            if (lookUp != null) {
                // The details are read again from lookUp because, when only setExpanded ran, the
                // mask-5 block skipped them; for example, flags 2 become 0x12 here with
                // lookUpRepaymentDetails still null.
                paymentDetails = lookUp.getLookUpRepaymentDetails();
            }

            // With bit 8 the aggregator charges are read; without it, both aggregator values are
            // reset to null.
            if ((dirtyFlags & 8L) != 0L) {
                if (paymentDetails != null) {

                    aggrCharges = paymentDetails.getAggCharges();
                    aggregatedChargesText = aggrCharges;
                } else
                    {
                    aggrCharges = null;
                    aggregatedChargesText = null;
                }
            } else {
                aggrCharges = null;
                aggregatedChargesText = null;
            }
            // With bit 0x10 the mandate charges are read; a null details object leaves them null.
            if ((dirtyFlags & 0x10L) != 0L) {
                if (paymentDetails != null) {

                    aggrCharges = paymentDetails.getAggrMandateCharges();
                    aggregatedMandateChargesText = aggrCharges;
                } else {
                        aggrCharges = null;
                        aggregatedMandateChargesText = null;
                    }
            }
        }
        String aggregatedText = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Example: setExpanded(true) alone gives flags 2, then 0x12, so headerText takes the
            // mandate charges while the four rupee texts are left unchanged.
            aggrCharges = isAggregated ? aggregatedMandateChargesText : aggregatedChargesText;
            aggregatedText = aggrCharges;
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, aggregatedText);
        }

        // Also reached on a full invalidation, since bit 4 is in mask 5.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, mAmountPayable);
            TextViewBindingAdapter.setText(this.amountText, totalDeductions);
            TextViewBindingAdapter.setText(this.dateText, mTextPrincipal);
            TextViewBindingAdapter.setText(this.statusText, proRataText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 falls inside masks 5 and 7, so the next pass recomputes every text.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void setLookUp(LookUp lookUp) {
        this.lookUp = lookUp;
        // Bit 1 marks the LookUp-dependent texts and headerText for rebinding.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Registered property-change observers are told first, then a rebind is scheduled.
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public final void setExpanded(Boolean aggregated) {
        this.expanded = aggregated;
        synchronized(this) {
            // Bit 2 matches only mask 7, so an expanded change rewrites headerText alone.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
