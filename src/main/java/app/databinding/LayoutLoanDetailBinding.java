package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LoanData;

/**
 * Binding for layout_loan_detail. The loan summary (layout_loan_details_30_31) and the two
 * check-box rows (item_tenure_list) are included bindings; showFees, showDetails and showSchedule
 * show or hide the fees, details and schedule rows. loanData is kept for the screen to read.
 */
public final class LayoutLoanDetailBinding extends LoanDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the includes sit directly in it and take slots 1 to 3, the ids the
        // rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(101);
        sIncludes.setIncludes(0, new String[]{"layout_loan_details_30_31", "item_tenure_list", "item_tenure_list"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_loan_details_30_31, R.layout.item_tenure_list, R.layout.item_tenure_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.tertiary_button, 6);
        sViewsWithIds.put(R.id.summary_card, 7);
        sViewsWithIds.put(R.id.fees_row, 8);
        sViewsWithIds.put(R.id.due_row, 9);
        sViewsWithIds.put(R.id.paid_row, 10);
        sViewsWithIds.put(R.id.schedule_row, 11);
        sViewsWithIds.put(R.id.details_row, 12);
        sViewsWithIds.put(R.id.notes_row, 13);
        sViewsWithIds.put(R.id.info_icon, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.footer_layout, 16);
        sViewsWithIds.put(R.id.action_layout, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.details_card, 19);
        sViewsWithIds.put(R.id.leading_icon, 20);
        sViewsWithIds.put(R.id.status_icon, 21);
        sViewsWithIds.put(R.id.arrow_icon, 22);
        sViewsWithIds.put(R.id.close_icon, 23);
        sViewsWithIds.put(R.id.share_icon, 24);
        sViewsWithIds.put(R.id.help_icon, 25);
        sViewsWithIds.put(R.id.chevron_icon, 26);
        sViewsWithIds.put(R.id.edit_icon, 27);
        sViewsWithIds.put(R.id.progress_row, 28);
        sViewsWithIds.put(R.id.info_card, 29);
        sViewsWithIds.put(R.id.fee_list, 30);
        sViewsWithIds.put(R.id.schedule_list, 31);
        sViewsWithIds.put(R.id.history_list, 32);
        sViewsWithIds.put(R.id.offer_list, 33);
        sViewsWithIds.put(R.id.document_list, 34);
        sViewsWithIds.put(R.id.main_scroll, 35);
        sViewsWithIds.put(R.id.amount_text, 36);
        sViewsWithIds.put(R.id.due_date_text, 37);
        sViewsWithIds.put(R.id.interest_text, 38);
        sViewsWithIds.put(R.id.tenure_text, 39);
        sViewsWithIds.put(R.id.status_text, 40);
        sViewsWithIds.put(R.id.total_text, 41);
        sViewsWithIds.put(R.id.title_text, 42);
        sViewsWithIds.put(R.id.value_text1, 43);
        sViewsWithIds.put(R.id.value_text2, 44);
        sViewsWithIds.put(R.id.value_text3, 45);
        sViewsWithIds.put(R.id.value_text4, 46);
        sViewsWithIds.put(R.id.value_text5, 47);
        sViewsWithIds.put(R.id.value_text6, 48);
        sViewsWithIds.put(R.id.value_text7, 49);
        sViewsWithIds.put(R.id.value_text8, 50);
        sViewsWithIds.put(R.id.value_text9, 51);
        sViewsWithIds.put(R.id.value_text10, 52);
        sViewsWithIds.put(R.id.value_text11, 53);
        sViewsWithIds.put(R.id.value_text12, 54);
        sViewsWithIds.put(R.id.value_text13, 55);
        sViewsWithIds.put(R.id.value_text14, 56);
        sViewsWithIds.put(R.id.value_text15, 57);
        sViewsWithIds.put(R.id.value_text16, 58);
        sViewsWithIds.put(R.id.value_text17, 59);
        sViewsWithIds.put(R.id.value_text18, 60);
        sViewsWithIds.put(R.id.heading_text1, 61);
        sViewsWithIds.put(R.id.heading_text2, 62);
        sViewsWithIds.put(R.id.heading_text3, 63);
        sViewsWithIds.put(R.id.heading_text4, 64);
        sViewsWithIds.put(R.id.caption_text1, 65);
        sViewsWithIds.put(R.id.caption_text2, 66);
        sViewsWithIds.put(R.id.caption_text3, 67);
        sViewsWithIds.put(R.id.divider1, 68);
        sViewsWithIds.put(R.id.divider2, 69);
        sViewsWithIds.put(R.id.divider3, 70);
        sViewsWithIds.put(R.id.divider4, 71);
        sViewsWithIds.put(R.id.divider5, 72);
        sViewsWithIds.put(R.id.divider6, 73);
        sViewsWithIds.put(R.id.divider7, 74);
        sViewsWithIds.put(R.id.divider8, 75);
        sViewsWithIds.put(R.id.error_text, 76);
        sViewsWithIds.put(R.id.divider9, 77);
        sViewsWithIds.put(R.id.divider10, 78);
        sViewsWithIds.put(R.id.cl_loan_details, 79);
        sViewsWithIds.put(R.id.csl_interest_before_child, 80);
        sViewsWithIds.put(R.id.status_background, 81);
        sViewsWithIds.put(R.id.repay_button, 82);
        sViewsWithIds.put(R.id.look_up_info, 83);
        sViewsWithIds.put(R.id.emi_info, 84);
        sViewsWithIds.put(R.id.loan_extension, 85);
        sViewsWithIds.put(R.id.refer_and_earn, 86);
        sViewsWithIds.put(R.id.back, 87);
        sViewsWithIds.put(R.id.need_help, 88);
        sViewsWithIds.put(R.id.iv_banner, 89);
        sViewsWithIds.put(R.id.rv_fees_adjusted, 90);
        sViewsWithIds.put(R.id.rv_extension_history, 91);
        sViewsWithIds.put(R.id.rv_part_option, 92);
        sViewsWithIds.put(R.id.rv_repayment_adjusted_fee, 93);
        sViewsWithIds.put(R.id.rv_repayment_gst, 94);
        sViewsWithIds.put(R.id.rv_loan_extension, 95);
        sViewsWithIds.put(R.id.v3, 96);
        sViewsWithIds.put(R.id.v7, 97);
        sViewsWithIds.put(R.id.v12, 98);
        sViewsWithIds.put(R.id.v13, 99);
        sViewsWithIds.put(R.id.view_below_adjustment, 100);
    }

    /** Bit 0: loanData, bit 1: showFees, bit 2: showDetails, bit 3: showSchedule, bit 4: full rebind. */
    public long mDirtyFlags = -1L;

    public LayoutLoanDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }

    private LayoutLoanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (MaterialCardView) bindings[7],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13],
                (AppCompatImageView) bindings[14],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[18],
                (CardView) bindings[19],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (ImageView) bindings[22],
                (ImageView) bindings[23],
                (ImageView) bindings[24],
                (AppCompatImageView) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[27],
                (LoanDataBinding) bindings[1],
                (ConstraintLayout) bindings[28],
                (CheckBoxRowBinding) bindings[2],
                (CheckBoxRowBinding) bindings[3],
                (CardView) bindings[29],
                (RecyclerView) bindings[30],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[32],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[34],
                (ScrollView) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (CustomFontTextView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[44],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[47],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (TextView) bindings[50],
                (TextView) bindings[51],
                (TextView) bindings[52],
                (TextView) bindings[53],
                (TextView) bindings[54],
                (TextView) bindings[55],
                (TextView) bindings[56],
                (TextView) bindings[57],
                (TextView) bindings[58],
                (TextView) bindings[59],
                (TextView) bindings[60],
                (CustomFontTextView) bindings[61],
                (CustomFontTextView) bindings[62],
                (CustomFontTextView) bindings[63],
                (CustomFontTextView) bindings[64],
                (TextView) bindings[65],
                (TextView) bindings[66],
                (TextView) bindings[67],
                (View) bindings[68],
                (View) bindings[69],
                (View) bindings[70],
                (View) bindings[71],
                (View) bindings[72],
                (View) bindings[73],
                (View) bindings[74],
                (View) bindings[75],
                (TextView) bindings[76],
                (View) bindings[77],
                (View) bindings[78],
                (ConstraintLayout) bindings[79],
                (ConstraintLayout) bindings[80],
                (View) bindings[81],
                (Button) bindings[82],
                (View) bindings[83],
                (View) bindings[84],
                (View) bindings[85],
                (View) bindings[86],
                (ImageView) bindings[87],
                (View) bindings[88],
                (ImageView) bindings[89],
                (RecyclerView) bindings[90],
                (RecyclerView) bindings[91],
                (RecyclerView) bindings[92],
                (RecyclerView) bindings[93],
                (RecyclerView) bindings[94],
                (RecyclerView) bindings[95],
                (View) bindings[96],
                (View) bindings[97],
                (View) bindings[98],
                (View) bindings[99],
                (View) bindings[100]);
        setContainedBinding(this.loanSummaryView);
        setContainedBinding(this.firstItemView);
        setContainedBinding(this.secondItemView);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLoanData(@Nullable LoanData loanData) {
        this.loanData = loanData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowFees(@Nullable Boolean showFees) {
        this.showFees = showFees;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setShowDetails(@Nullable Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setShowSchedule(@Nullable Boolean showSchedule) {
        this.showSchedule = showSchedule;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return loanSummaryView.hasPendingBindings() || firstItemView.hasPendingBindings()
                || secondItemView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        loanSummaryView.invalidateAll();
        firstItemView.invalidateAll();
        secondItemView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included bindings rebind themselves; nothing here depends on them.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null flag counts as false, so a row stays hidden until its flag is set to true.
        if ((dirtyFlags & 0x12L) != 0) {
            feesRow.setVisibility(Boolean.TRUE.equals(showFees) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            detailsRow.setVisibility(Boolean.TRUE.equals(showDetails) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            scheduleRow.setVisibility(Boolean.TRUE.equals(showSchedule) ? View.VISIBLE : View.GONE);
        }
        // The loan summary (layout_loan_details_30_31) shows the loan the screen binds.
        if ((dirtyFlags & 0x11L) != 0) {
            loanSummaryView.setLoanData(loanData);
        }
        executeBindingsOn(loanSummaryView);
        executeBindingsOn(firstItemView);
        executeBindingsOn(secondItemView);
    }
}
