/*
 * Fills a paid-loan card from a PaidLoanDataList view model. setViewModel stores the model, sets
 * dirty bit 0x1 and requests a rebind; executeBindings then takes and clears the flags under the
 * lock, reads the model's fields, formats them with string resources and writes six text views.
 * Bits 0x4 to 0x80 only record, within one pass, which branch each choice took: EMI or not,
 * installment count present or not, disbursal timestamp present or not. A null model leaves every
 * read value null, so the disbursal text falls back to "-" and the status text to the
 * single-payment label.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdaptersKt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;
import app.loan3.PaidLoanDataList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanItemBinding extends MaterialCardBinding  {

    /**
     * Slots 0 to 6 hold the views that receive values; these entries fill 7 to 13, inside the 14
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_loan_child_one, 7);
        sViewsWithIds.put(R.id.cvDueDate, 8);
        sViewsWithIds.put(R.id.tvDueOn, 9);
        sViewsWithIds.put(R.id.csl_loan_child_two, 10);
        sViewsWithIds.put(R.id.tvAmountPayableLabel, 11);
        sViewsWithIds.put(R.id.cvSeeLoan, 12);
        sViewsWithIds.put(R.id.ivSeeLoan, 13);
    }

    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1;
    /**
     * Receives the month-day text of the actual payment date; kept here, not in the superclass.
     */
    @NonNull
    public final CustomFontTextView mboundView4;

    public LoanItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the seven bound views plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LoanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[3]
            , (VerticalTextView) bindings[1]
            , (CustomFontTextView) bindings[2]
            );
        // Clears the layout tags that placed these views in their slots, leaving each tag free for
        // other use.
        this.card.setTag(null);
        this.mboundView4 = (CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.verticalText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first pass, so the card is filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind; executeBindings tests 0x3, so this bit or the view-model
                // bit starts the pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PaidLoanDataList viewModel) {
        // Stored before the flag is set, so the rebind that follows reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered for id 18 before scheduling the rebind.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelActualPaymentDate = null;
        String viewModelLoanType = null;
        String viewModelTotalAmountPaid = null;
        boolean viewModelLoanTypeEqualsEmi = false;
        String viewModelPaymentStatus = null;
        String stringFormatRupeesViewModelTotalAmountPaid = null;
        String stringFormatDisbursedOnViewModelLoanDisbursedTimeStamp = null;
        boolean viewModelLoanDisbursedTimeStampNotNull = false;
        String viewModelLoanDisbursedTimeStamp = null;
        PaidLoanDataList viewModel = this.mViewModel;
        String stringFormatStatus = null;
        Spanned statusStringFormatStatus = null;
        String viewModelInstallmentCount = null;
        boolean viewModelInstallmentCountNotNull = false;
        String stringFormatEmiWithInstallmentCount = null;
        String statusTextValue = null;

        // 0x3 is set when the model changed or a full rebind was asked for; every value below
        // comes from the model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read value stays null, and the defaults further down
                // apply.
                if (viewModel != null) {
                    // read PaidLoanDataList.actualPaymentDate
                    viewModelActualPaymentDate = viewModel.getActualPaymentDate();
                    // read PaidLoanDataList.loanType
                    viewModelLoanType = viewModel.getLoanType();
                    // read PaidLoanDataList.paymentStatus
                    viewModelPaymentStatus = viewModel.getPaymentStatus();
                    // read PaidLoanDataList.totalAmountPaid
                    viewModelTotalAmountPaid = viewModel.getTotalAmountPaid();
                    // read PaidLoanDataList.loanDisbursedTimeStamp
                    viewModelLoanDisbursedTimeStamp = viewModel.getLoanDisbursedTimeStamp();
                }


                // Exact, case-sensitive match: "emi" or a null loan type counts as a non-EMI loan.
                if (viewModelLoanType != null) {
                    // read PaidLoanDataList.loanType.equals("EMI")
                    viewModelLoanTypeEqualsEmi = viewModelLoanType.equals("EMI");
                }
            // 0x80 marks the EMI branch so the installment count is read further down; 0x40 marks
            // the other branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoanTypeEqualsEmi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read String.format(PaidLoanDataList.paymentStatus)
                stringFormatStatus = String.format(verticalText.getResources().getString(R.string.loan_status_with_white_text), viewModelPaymentStatus);
                // read String.format(PaidLoanDataList.totalAmountPaid)
                stringFormatRupeesViewModelTotalAmountPaid = String.format(titleText.getResources().getString(R.string.rupees), viewModelTotalAmountPaid);

                // read PaidLoanDataList.loanDisbursedTimeStamp != null
                viewModelLoanDisbursedTimeStampNotNull = viewModelLoanDisbursedTimeStamp != null;

            // 0x20 when a disbursal timestamp exists, 0x10 when it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoanDisbursedTimeStampNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read Html.fromHtml(String.format(PaidLoanDataList.paymentStatus))
                    statusStringFormatStatus = Html.fromHtml(stringFormatStatus);
        }

        // Only EMI loans read the installment count; for others it stays null and its text is
        // never built.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read PaidLoanDataList.installmentCount
                    viewModelInstallmentCount = viewModel.getInstallmentCount();
                }


                // read PaidLoanDataList.installmentCount != null
                viewModelInstallmentCountNotNull = viewModelInstallmentCount != null;
            // 0x8 when the installment count exists, 0x4 when it is null.
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelInstallmentCountNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // read PaidLoanDataList.loanDisbursedTimeStamp != null ? PaidLoanDataList.loanDisbursedTimeStamp : "-"
                    String disbursedOnValue = viewModelLoanDisbursedTimeStampNotNull ? viewModelLoanDisbursedTimeStamp : "-";
                    // The disbursed_on label and the value are joined with one space; a null
                    // timestamp gives the label followed by " -".
                    stringFormatDisbursedOnViewModelLoanDisbursedTimeStamp = String.format("%s %s", subtitleText.getResources().getString(R.string.disbursed_on), disbursedOnValue);
        }

        // Runs only on an EMI pass, since 0x80 is set only when the loan type equals "EMI".
        if ((dirtyFlags & 0x80L) != 0) {

            // read PaidLoanDataList.installmentCount != null ? PaidLoanDataList.installmentCount : "-"
            String stringValueOfInstallmentCount = viewModelInstallmentCountNotNull ? viewModelInstallmentCount : "-";
            // An installment count of "3" is passed to the emi_with_installment_count format as
            // "3"; a null count is passed as "-".
            stringFormatEmiWithInstallmentCount = String.format(statusText.getResources().getString(R.string.emi_with_installment_count), stringValueOfInstallmentCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // EMI loans show the installment count, all others a single payment
                    statusTextValue = viewModelLoanTypeEqualsEmi ? stringFormatEmiWithInstallmentCount : statusText.getResources().getString(R.string.one_payment);
        }
        // Every view is written together once all values are ready; bits 0x4 to 0x80 are not
        // tested here, so each view is updated on any model change or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // setMonthDayText and setFirstPartText both receive the actual payment date, each for
            // its own view; their formatting lives in BindingAdaptersKt.
            BindingAdaptersKt.setMonthDayText(this.mboundView4, viewModelActualPaymentDate);
            TextViewBindingAdapter.setText(this.titleText, stringFormatRupeesViewModelTotalAmountPaid);
            TextViewBindingAdapter.setText(this.subtitleText, stringFormatDisbursedOnViewModelLoanDisbursedTimeStamp);
            BindingAdaptersKt.setFirstPartText(this.amountText, viewModelActualPaymentDate);
            // Gets the Spanned from Html.fromHtml, so HTML markup in the status format resource
            // shows as styled text.
            TextViewBindingAdapter.setText(this.verticalText, statusStringFormatStatus);

            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
