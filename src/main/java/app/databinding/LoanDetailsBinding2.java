/*
 * Concrete data binding for a loan details card that shows an ApprovedLoan and a description
 * string. It also includes a drop-down layout whose binding, headerBinding, receives the same view
 * model. Setters store a value, raise a dirty bit and request a rebind. executeBindings then takes
 * and clears the bits, derives the amount, requested-on, payment-type and date texts from
 * whichever inputs changed, writes them, and finally runs the included binding. invalidateAll,
 * called from the constructor, marks everything dirty, so the first pass fills every view.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

import adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.loan3.ApprovedLoan;

public final class LoanDetailsBinding2 extends MaterialCardBinding2 {
  /**
   * The view in slot 1, the inner constraint layout, includes loan_request_drop_down, whose
   * binding is put in slot 8 of the 17-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
            new String[] {"loan_request_drop_down"},
            new int[] {8},
            new int[] {R.layout.loan_request_drop_down});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_child_one, 9);
    sViewsWithIds.put(R.id.csl_loan_child_one, 10);
    sViewsWithIds.put(R.id.cvDueDate, 11);
    sViewsWithIds.put(R.id.tvDueOn, 12);
    sViewsWithIds.put(R.id.csl_loan_child_two, 13);
    sViewsWithIds.put(R.id.tvAmountPayableLabel, 14);
    sViewsWithIds.put(R.id.cvSeeLoan, 15);
    sViewsWithIds.put(R.id.ivSeeLoan, 16);
  }

  // Dirty bits: 1 = included layout, 2 = description, 4 = view model, 8 = full rebind.
  public long mDirtyFlags_0 = -1L;

  @NonNull
  public final CustomFontTextView dueMonthDayText;

  public LoanDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so that they are looked up only once.
  private LoanDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the card root and slot 8 the included layout's binding; each cast must match the
    // layout's view type, or a ClassCastException is thrown here.
    super(bindingComponent, root, (MaterialCardView) bindings[0], (AbstractProgressBinding) bindings[8],
        (ImageView) bindings[16], (CustomFontTextView) bindings[7], (CustomFontTextView) bindings[6],
        (CustomFontTextView) bindings[4], (VerticalTextView) bindings[2], (CustomFontTextView) bindings[3]);
    this.cardView.setTag(null);
    setContainedBinding(this.headerBinding);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.dueMonthDayText = (CustomFontTextView) bindings[5];
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.dueMonthDayText.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.verticalText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 8 is set. Masks 0xe and 0xc both contain 8, so all texts are recomputed. The
        // status text, which depends on nothing else, is written only when this bit is set.
        mDirtyFlags_0 = 8L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    this.headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags_0 != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so callers do not skip a needed pass.
    if (this.headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises new bits for the next pass and they are not lost.
        dirtyFlags = mDirtyFlags_0;
        mDirtyFlags_0 = 0L;
    }
    String description = this.label;
    ApprovedLoan viewModel = this.viewModel;
    // Above the input bits, the pass records choices in the local copy: 0x800 or 0x400 for
    // timestamp present or null, 0x200 or 0x100 for EMI or not, 32 or 16 for installment count
    // present or null, and 128 or 64 for timestamp shown or hidden. Mask 0xe means the
    // description, the view model or a full rebind is dirty.
    long descriptionOrViewModelDirty = dirtyFlags & 0xeL;
    String viewModelLoanDisbursedTimestamp;
    boolean viewModelLoanDisbursedTimestampNotNull;
    String amountLabel;
    boolean viewModelLoanTypeEqualsEMI;
    String viewModelScheduleDate;
    if (descriptionOrViewModelDirty != 0L) {
        if (viewModel != null) {
            viewModelLoanDisbursedTimestamp = viewModel.getLoanDisbursedTimestamp();
        } else {
            viewModelLoanDisbursedTimestamp = null;
        }
        viewModelLoanDisbursedTimestampNotNull = viewModelLoanDisbursedTimestamp != null;
        if (descriptionOrViewModelDirty != 0L) {
            if (viewModelLoanDisbursedTimestampNotNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        // Mask 0xc leaves out the description bit, because the amount, the date and the loan type
        // depend only on the view model.
        long viewModelDirty = dirtyFlags & 0xcL;
        if (viewModelDirty != 0L) {
            String viewModelAmount;
            String viewModelLoanType;
            if (viewModel != null) {
                viewModelScheduleDate = viewModel.getScheduleDate();
                viewModelAmount = viewModel.getAmount();
                viewModelLoanType = viewModel.getLoanType();
            } else {
                viewModelLoanType = null;
                viewModelScheduleDate = null;
                viewModelAmount = null;
            }
            amountLabel = String.format(this.primaryText.getResources().getString(R.string.rupees), viewModelAmount);
            if (viewModelLoanType != null) {
                // Only the exact, case-sensitive text EMI selects the installment label; any other
                // type, or null, leads to the one-payment text.
                viewModelLoanTypeEqualsEMI = viewModelLoanType.equals("EMI");
            } else {
                viewModelLoanTypeEqualsEMI = false;
            }
            if (viewModelDirty != 0L) {
                if (viewModelLoanTypeEqualsEMI) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            viewModelLoanTypeEqualsEMI = false;
            viewModelScheduleDate = null;
            amountLabel = null;
        }
    } else {
        viewModelLoanTypeEqualsEMI = false;
        viewModelLoanDisbursedTimestampNotNull = false;
        viewModelScheduleDate = null;
        amountLabel = null;
        viewModelLoanDisbursedTimestamp = null;
    }
    // The disbursal timestamp is shown only when there is no description.
    boolean showDisbursedTimestamp;
    // A null description and an empty one both count as length 0, so either lets a non-null
    // timestamp be shown.
    if ((dirtyFlags & 0x800L) != 0L && (description != null ? description.length() : 0) == 0) {
        showDisbursedTimestamp = true;
    } else {
        showDisbursedTimestamp = false;
    }
    long emiDirty = dirtyFlags & 0x200L;
    String viewModelInstallmentCount;
    boolean viewModelInstallmentCountNotNull;
    if (emiDirty != 0L) {
        if (viewModel != null) {
            viewModelInstallmentCount = viewModel.getInstallmentCount();
        } else {
            viewModelInstallmentCount = null;
        }
        viewModelInstallmentCountNotNull = viewModelInstallmentCount != null;
        if (emiDirty != 0L) {
            dirtyFlags |= viewModelInstallmentCountNotNull ? 32L : 16L;
        }
    } else {
        viewModelInstallmentCountNotNull = false;
        viewModelInstallmentCount = null;
    }
    long timestampDirty = dirtyFlags & 0xeL;
    if (timestampDirty != 0L) {
        if (!viewModelLoanDisbursedTimestampNotNull) {
            showDisbursedTimestamp = false;
        }
        if (timestampDirty != 0L) {
            dirtyFlags |= showDisbursedTimestamp ? 128L : 64L;
        }
    } else {
        showDisbursedTimestamp = false;
    }
    String emiLabel;
    if ((0x200L & dirtyFlags) != 0L) {
        // A missing installment count is shown as a dash: an EMI loan without a count gets the
        // label formatted with "-".
        String installmentCountText = viewModelInstallmentCountNotNull ? viewModelInstallmentCount : "-";
        emiLabel = String.format(this.footerText.getResources().getString(R.string.emi_with_installment_count), installmentCountText);
    } else {
        emiLabel = null;
    }
    long requestedOnDirty = 0xeL & dirtyFlags;
    String requestedOnText;
    if (requestedOnDirty != 0L) {
        // For example, with timestamp T and an empty description the text uses T; with description
        // D it uses D. A null timestamp always gives the description, even when that is null.
        String requestedDate = showDisbursedTimestamp ? viewModelLoanDisbursedTimestamp : description;
        requestedOnText = String.format(secondaryText.getResources().getString(R.string.requested_on), requestedDate);
    } else {
        requestedOnText = null;
    }
    long viewModelChanged = 0xcL & dirtyFlags;
    // Null when the view model is unchanged; in that case the footer is not written below, so it
    // keeps its previous text.
    String paymentTypeText = viewModelChanged != 0L ? viewModelLoanTypeEqualsEMI ? emiLabel : this.footerText.getResources().getString(R.string.one_payment) : null;
    if (viewModelChanged != 0L) {
        // The included drop-down receives the same ApprovedLoan, only when the view model changed
        // or on a full rebind.
        this.headerBinding.setViewModel(viewModel);
        BindingAdaptersKt.setMonthDayText(this.dueMonthDayText, viewModelScheduleDate);
        TextViewBindingAdapter.setText(this.primaryText, amountLabel);
        BindingAdaptersKt.setFirstPartText(this.tertiaryText, viewModelScheduleDate);
        TextViewBindingAdapter.setText(this.footerText, paymentTypeText);
    }
    if (requestedOnDirty != 0L) {
        TextViewBindingAdapter.setText(this.secondaryText, requestedOnText);
    }
    // The status text is built only from string resources, so it is set on a full rebind and not
    // on later passes.
    if ((dirtyFlags & 8L) != 0L) {
        VerticalTextView statusText = this.verticalText;
        TextViewBindingAdapter.setText(statusText,
                Html.fromHtml(String.format(statusText.getResources().getString(R.string.loan_status_with_white_text),
                this.verticalText.getResources().getString(R.string.pending))));
    }
    // The included binding runs last, after it has received the view model above.
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only the included layout, local field 0, is observed, and only a change to all of its
    // properties, field id 0, sets bit 1. Bit 1 lies outside every mask in executeBindings, so it
    // leads only to the included binding's own pass.
    if (localFieldId != 0) {
        return false;
    }
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags_0 |= 1L;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void setDescription(String Description) {
    // The value is stored before bit 2 is raised, so a pass triggered by this call reads the new
    // description.
    this.label = Description;
    synchronized(this) {
        mDirtyFlags_0 |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(ApprovedLoan ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags_0 |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
