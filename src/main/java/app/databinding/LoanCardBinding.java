/*
 * Data binding for a loan card: setItem stores a loan and setIsSelectable a selection flag, each
 * ORs a dirty bit and calls requestRebind, and executeBindings later applies them. Every method
 * here reads and changes dirtyFlags under this object's lock; executeBindings takes a snapshot,
 * clears the field, then ORs extra bits into its local copy to record which branch each derived
 * flag took. A loan change or full rebind rewrites the card's texts, colours and visibilities,
 * while a selection change alone only updates childLayout's visibility.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

import adapters.BindingAdaptersKt;

import app.loan3.Extension;
import app.loan3.OpenLoan;

/**
 * mItem, mIsSelectable and the card and text views used below are inherited from
 * CardDetailsBinding.
 */
public final class LoanCardBinding extends CardDetailsBinding {
    /**
     * Starts at -1 but the constructor's invalidateAll replaces it with 8 before any pass.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;
    static {
        // Maps the ids of the views below to slots 13 to 19 of the array mapBindings returns;
        // slots 0 to 12 are filled by mapBindings from the layout itself.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.csl_loan_child_one, 13);
        viewIdMap.put(R.id.cvDueDate, 14);
        viewIdMap.put(R.id.csl_loan_child_two, 15);
        viewIdMap.put(R.id.tvAmountPayableLabel, 16);
        viewIdMap.put(R.id.cvSeeLoan, 17);
        viewIdMap.put(R.id.ivSeeLoan, 18);
        viewIdMap.put(R.id.tvEligibleFor, 19);
    }

    @NonNull
    public final CustomFontTextView loanDateView;

    @NonNull
    public final ConstraintLayout childLayout;

    public LoanCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 is the array size, one more than the highest slot, 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdMap));
    }

    private LoanCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to CardDetailsBinding's constructor in its parameter order, so the indices must
        // match that signature.
        super(bindingComponent, view,
        		(MaterialCardView)bindings[0], 
        		(MaterialCardView)bindings[1],
				(CustomFontTextView)bindings[8], 
				(CustomFontTextView)bindings[7], 
				(CustomFontTextView)bindings[10], 
				(CustomFontTextView)bindings[5],
				(CustomFontTextView)bindings[4], 
				(VerticalTextView)bindings[2],
				(CustomFontTextView)bindings[3], 
				(CustomFontTextView)bindings[12], 
				(View)bindings[11]
        );
        ConstraintLayout childOneLayout = (ConstraintLayout)bindings[13];
        ConstraintLayout childTwoLayout = (ConstraintLayout)bindings[15];
        MaterialCardView dueDateCard = (MaterialCardView)bindings[14];
        MaterialCardView seeLoanCard = (MaterialCardView)bindings[17];
        ImageView seeLoanIcon = (ImageView)bindings[18];
        CustomFontTextView amountPayableLabel = (CustomFontTextView)bindings[16];
        CustomFontTextView eligibleForView = (CustomFontTextView)bindings[19];
        
        // Tags read by mapBindings are cleared once the views are found.
        this.bankCard.setTag(null);
        this.mainCard.setTag(null);
        this.loanDateView = (CustomFontTextView)bindings[6];
        this.loanDateView.setTag(null);
        this.childLayout = (ConstraintLayout)bindings[9];
        this.childLayout.setTag(null);
        this.subh1.setTag(null);
        this.subh2.setTag(null);
        this.subh3.setTag(null);
        this.subh4.setTag(null);
        this.subh5.setTag(null);
        this.side.setTag(null);
        this.subh6.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass so the views show the initial state.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
    	 synchronized(this) {
             // Assigned, not ORed: bit 8 lies in every mask executeBindings tests, so it covers
             // any pending bits.
             this.dirtyFlags = 8L;
         }

         // requestRebind schedules executeBindings rather than running it here.
         this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setIsSelectable(Boolean isSelectable) {
        // Bit 4 schedules the child-layout visibility
        // update.
        this.mIsSelectable = isSelectable;
        synchronized(this) {
            // ORed so a pending model or full-rebind bit set earlier survives.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setItem(OpenLoan model) {
        this.mItem = model;
        synchronized(this) {
            // Bit 2 lies in both the 0xa and 0xe masks, so a new loan rebinds every card view,
            // childLayout's visibility included.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    // Dirty bits: 0x2 model changed, 0x4 selection changed, 0x8 full rebind
    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock: a setter called during the pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OpenLoan loan = this.mItem;
        Boolean isSelected = this.mIsSelectable;
        // Nonzero when bit 2 or 8 is set; only then are loan fields read and most views rewritten.
        long modelDirty = dirty & 0xaL;
        // 8 is View.GONE; 0, used below for shown views, is View.VISIBLE.
        int goneVisibility = 8;
        boolean showChild = true;
        String loanDisbursedTimeStamp;
        Extension extension;
        boolean parts;
        int hasDisbursedTime;
        String amountString;
        boolean isEmi;
        boolean hasExtension;
        Spanned statusSpanned;
        String dueDate;
        int partsVisibility;
        String paymentStatusColor;
        if (modelDirty != 0L) {
            String paymentStatus;
            String totalAmountTobeRepaid;
            String loanType;
            // A null loan yields null texts and false flags instead of failing.
            if (loan != null) {
                dueDate = loan.getDueDate();
                paymentStatusColor = loan.getPaymentStatusColor();
                loanDisbursedTimeStamp = loan.getLoanDisbursedTimeStamp();
                loanType = loan.getLoanType();
                extension = loan.getExtension();
                parts = loan.getParts();
                paymentStatus = loan.getPaymentStatus();
                totalAmountTobeRepaid = loan.getTotalAmountTobeRepaid();
            } else {
                parts = false;
                loanType = null;
                dueDate = null;
                paymentStatusColor = null;
                loanDisbursedTimeStamp = null;
                extension = null;
                paymentStatus = null;
                totalAmountTobeRepaid = null;
            }
            if (modelDirty != 0L) {
                if (parts) {
                    // From here on, high bits ORed into dirty record which way a flag went; later
                    // blocks test them to decide what to recompute.
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
            if (loanDisbursedTimeStamp != null) {
                hasDisbursedTime = 1;
            } else {
                hasDisbursedTime = 0;
            }
            // Example: parts true gives 0, so label is shown; false gives 8 and hides it.
            partsVisibility = parts ? 0 : 8;
            // The status is formatted into a resource string and parsed as HTML at the end of this
            // block, giving styled text for side.
            String statusHtml = String.format(this.side.getResources().getString(R.string.loan_status_with_white_text), paymentStatus);
            // amountString fills subh1 through the rupees format.
            amountString = String.format(this.subh1.getResources().getString(R.string.rupees), totalAmountTobeRepaid);
            if ((dirty & 0xaL) != 0L) {
                dirty |= hasDisbursedTime != 0 ? 128L : 64L;
            }
            if (loanType != null) {
                // Exact, case-sensitive match; a null type counts as not EMI.
                isEmi = loanType.equals("EMI");
            } else {
                isEmi = false;
            }
            if ((dirty & 0xaL) != 0L) {
                if (isEmi) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
            if (extension != null) {
                hasExtension = extension.getExtension();
            } else {
                hasExtension = false;
            }
            if ((dirty & 0x800aL) != 0L) {
                if (hasExtension) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
            if ((dirty & 0xaL) != 0L) {
                if (hasExtension) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
            if ((dirty & 0x100L) != 0L) {
                if (hasExtension) {
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
            statusSpanned = Html.fromHtml(statusHtml);
        } else {
            // Selection-only pass: these defaults never reach the views, since the 0xa checks
            // below stay false; extension and parts are reread below where childLayout needs them.
            hasDisbursedTime = 0;
            isEmi = false;
            hasExtension = false;
            parts = false;
            partsVisibility = 0;
            statusSpanned = null;
            amountString = null;
            dueDate = null;
            loanDisbursedTimeStamp = null;
            extension = null;
            paymentStatusColor = null;
        }
        long selectedDirty = dirty & 0xeL;
        boolean notSelected;
        if (selectedDirty != 0L) {
            // safeUnbox turns null into false, so an unset selection counts as not selected.
            notSelected = !ViewDataBinding.safeUnbox(isSelected);
            if (selectedDirty != 0L) {
                if (notSelected) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
        } else {
            notSelected = false;
        }
        String disbursedText;
        if ((dirty & 0xaL) != 0L) {
            // Example: with no disbursal time the text is the disbursed_on string, a space and a
            // dash.
            String timeStamp = hasDisbursedTime == 0 ? "-" : loanDisbursedTimeStamp;
            disbursedText = String.format("%s %s", this.subh2.getResources().getString(R.string.disbursed_on), timeStamp);
        } else {
            disbursedText = null;
        }
        String installmentCount;
        int hasInstallmentCount;
        if ((0x808000L & dirty) != 0L) {
            // Not selected: extension and hasExtension are reread from the loan, because on a
            // selection-only pass the branch above reset them and childLayout's visibility depends
            // on them.
            if ((dirty & 0x8000L) != 0L) {
                if (loan != null) {
                    extension = loan.getExtension();
                }
                if (extension != null) {
                    hasExtension = extension.getExtension();
                }
                if ((dirty & 0x800aL) != 0L) {
                    if (hasExtension) {
                        dirty |= 0x200L;
                    } else {
                        dirty |= 0x100L;
                    }
                }
                if ((dirty & 0xaL) != 0L) {
                    if (hasExtension) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
                if ((dirty & 0x100L) != 0L) {
                    if (hasExtension) {
                        dirty |= 0x200000L;
                    } else {
                        dirty |= 0x100000L;
                    }
                }
            }
            long installmentDirty = dirty & 0x800000L;
            // Bit 0x800000 is set only for EMI loans, so only they fetch an installment count.
            if (installmentDirty != 0L) {
                if (loan != null) {
                    installmentCount = loan.getInstallmentCount();
                } else {
                    installmentCount = null;
                }
                if (installmentCount != null) {
                    hasInstallmentCount = 1;
                } else {
                    hasInstallmentCount = 0;
                }
                if (installmentDirty != 0L) {
                    dirty |= hasInstallmentCount != 0 ? 536870912L : 268435456L;
                }
            } else {
                hasInstallmentCount = 0;
                installmentCount = null;
            }
        } else {
            hasInstallmentCount = 0;
            installmentCount = null;
        }
        boolean overdue;
        boolean extnOverdue;
        if ((dirty & 0x202000L) != 0L) {
            if (loan != null) {
                extension = loan.getExtension();
            }
            // extnOverdue is read only when the model changed and the loan has an extension (bit
            // 0x2000).
            if ((dirty & 0x2000L) != 0L && extension != null) {
                extnOverdue = extension.getExtnOverdue();
            } else {
                extnOverdue = false;
            }
            if ((dirty & 0x200000L) != 0L && extension != null) {
                overdue = extension.getOverdue();
            } else {
                overdue = false;
            }
        } else {
            extnOverdue = false;
            overdue = false;
        }
        String emiText;
        if ((dirty & 0x800000L) != 0L) {
            // Example: a missing installment count formats emi_with_installment_count with a dash.
            String count = hasInstallmentCount == 0 ? "-" : installmentCount;
            emiText = String.format(this.subh6.getResources().getString(R.string.emi_with_installment_count), count);
        } else {
            emiText = null;
        }
        long modelDirtyForLabels = dirty & 0xaL;
        String paymentTypeText;
        String dueDateLabel;
        if (modelDirtyForLabels != 0L) {
            // Without an extension, extnOverdue is forced false, so the due_date_extension text is
            // chosen.
            if (!hasExtension) {
                extnOverdue = false;
            }
            // Non-EMI loans show the one_payment text; EMI loans show the installment text built
            // above.
            paymentTypeText = !isEmi ? this.subh6.getResources().getString(R.string.one_payment) : emiText;
            if (modelDirtyForLabels != 0L) {
                dirty |= extnOverdue ? 2147483648L : 1073741824L;
            }
            dueDateLabel = this.subh3.getResources().getString(extnOverdue ? R.string.due_date_overdue : R.string.due_date_extension);
        } else {
            dueDateLabel = null;
            paymentTypeText = null;
        }
        // Together with the block below, this makes overdue equal to hasExtension whenever bit 2,
        // 8 or 0x8000 is set, and false otherwise.
        if ((dirty & 0x100L) == 0L || !hasExtension) {
            overdue = false;
        }
        int amountVisibility;
        if ((dirty & 0x800aL) != 0L) {
            if (hasExtension) {
                overdue = true;
            }
            if ((dirty & 0xaL) != 0L) {
                long withOverdueFlag;
                long overduePartsFlag;
                if (overdue) {
                    withOverdueFlag = dirty | 0x20000L;
                    overduePartsFlag = 134217728L;
                } else {
                    withOverdueFlag = dirty | 0x10000L;
                    overduePartsFlag = 67108864L;
                }
                dirty = withOverdueFlag | overduePartsFlag;
            }
            if ((dirty & 0x8000L) != 0L) {
                dirty |= overdue ? 524288L : 262144L;
            }
            // Applies to subh3, the due-date label: a loan with an extension gives overdue true
            // and 0, shown; without one it gives 8, hidden.
            amountVisibility = (dirty & 0xaL) != 0L && !overdue ? 8 : 0;
        } else {
            amountVisibility = 0;
            overdue = false;
        }
        // Bits 0x20000 or 0x40000 mean parts is needed for the divider or childLayout; it is
        // reread since a selection-only pass reset it.
        if ((dirty & 0x60000L) != 0L) {
            if (loan != null) {
                parts = loan.getParts();
            }
            if ((dirty & 0xaL) != 0L) {
                if (parts) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        }
        long modelDirtyForDivider = dirty & 0xaL;
        int dividerVisibility;
        if (modelDirtyForDivider != 0L) {
            boolean overdueParts;
            // The divider shows only when the loan is both overdue, that is has an extension, and
            // in parts.
            if (overdue) {
                overdueParts = parts;
            } else {
                overdueParts = false;
            }
            if (modelDirtyForDivider != 0L) {
                dirty |= overdueParts ? 33554432L : 16777216L;
            }
            if (!overdueParts) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        // Starting from true: not selected and overdue keeps it true, not selected and not overdue
        // takes parts; otherwise false.
        if ((dirty & 0x8000L) != 0L) {
            if (!overdue) {
                showChild = parts;
            }
        } else {
            showChild = false;
        }
        long selectedDirtyForChild = dirty & 0xeL;
        int childVisibility;
        if (selectedDirtyForChild != 0L) {
            // A selected card always hides childLayout. Example: unselected, no extension, parts
            // true gives VISIBLE; unselected, no extension, parts false gives GONE.
            if (!notSelected) {
                showChild = false;
            }
            if (selectedDirtyForChild != 0L) {
                dirty |= showChild ? 32L : 16L;
            }
            childVisibility = showChild ? 0 : goneVisibility;
        } else {
            childVisibility = 0;
        }
        // Model or full-rebind pass: writes every loan-derived text, colour and visibility.
        if ((0xaL & dirty) != 0L) {
            BindingAdaptersKt.setStrokeColorForStatus(this.mainCard, paymentStatusColor);
            BindingAdaptersKt.setMonthDayText(this.loanDateView, dueDate);
            TextViewBindingAdapter.setText(this.subh1, amountString);
            TextViewBindingAdapter.setText(this.subh2, disbursedText);
            TextViewBindingAdapter.setText(this.subh3, dueDateLabel);
            this.subh3.setVisibility(amountVisibility);
            BindingAdaptersKt.setFirstPartText(this.subh4, dueDate);
            BindingAdaptersKt.setStatusBackgroundColor(this.subh5, paymentStatusColor);
            BindingAdaptersKt.setStatusBackgroundColor(this.side, paymentStatusColor);
            TextViewBindingAdapter.setText(this.side, statusSpanned);
            TextViewBindingAdapter.setText(this.subh6, paymentTypeText);
            this.label.setVisibility(partsVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        // Any of bits 2, 4 or 8 updates childLayout, so a selection change alone reaches it.
        if ((dirty & 0xeL) != 0L) {
            this.childLayout.setVisibility(childVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
