/*
 * Binds one installment card from three inputs: the Installment model and two Boolean flags for
 * the title and the footer. Each setter stores its value, sets its own dirty bit (1 title, 2
 * installment, 4 footer; invalidateAll uses 8 for a full rebind) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes only the values whose
 * input mask is dirty. It records chosen branches in higher bits of its local copy and writes only
 * the views whose mask is hit.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.Installment;
import com.nordavex.app.norravia.models.InstallmentAmount;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InstallmentCardBinding extends InstallmentBinding2 {

    /**
     * Maps the ids of views with no bound expression to slots 13 to 17; slots 0 to 12 hold the
     * expression-bound views, which mapBindings finds by their layout tags and the constructor
     * then clears.
     */
    public static final SparseIntArray sViewIdIndexes;

    @NonNull
    public final ConstraintLayout loanCardLayout;
    /**
     * Bits 1, 2 and 4 mark showTitle, installment and showFooter as changed, and bit 8 a full
     * rebind; after construction, bits from 16 up exist only in executeBindings' local copy.
     */
    public long mDirtyFlags;

    @NonNull
    public final CustomFontTextView statusText2;

    static {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.csl_loan_child_one, 13);
        sViewIdIndexes.put(R.id.cvDueDate, 14);
        sViewIdIndexes.put(R.id.csl_loan_child_two, 15);
        sViewIdIndexes.put(R.id.ivArrow, 16);
        sViewIdIndexes.put(R.id.ivInfo, 17);
    }

    public InstallmentCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewIdIndexes));
    }

    private InstallmentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 11 are not handed to the superclass, so this class keeps them itself as
        // statusText2 and loanCardLayout.
        super(bindingComponent, view, (CardView) bindings[10], (MaterialCardView) bindings[0], (MaterialCardView) bindings[1], (ImageView) bindings[16], (CustomFontTextView) bindings[9], (CustomFontTextView) bindings[8], (CustomFontTextView) bindings[7], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[3], (VerticalTextView) bindings[2], (CustomFontTextView) bindings[12]);
        this.mDirtyFlags = -1;
        this.amountText.setTag((Object) null);
        this.cardFirst.setTag((Object) null);
        this.cardRoot.setTag((Object) null);
        this.cardSecond.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.dueText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.loanCardLayout = (ConstraintLayout) bindings[11];
        this.loanCardLayout.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.statusText2 = (CustomFontTextView) bindings[6];
        this.statusText2.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.verticalLabel.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 10, 11 and 14, so one full rebind recomputes and writes every
            // bound view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setShowTitle(Boolean showTitle) {
        // Bit 1 alone only re-decides the card's visibility: mask 11 includes it, masks 10 and 14
        // do not.
        this.showTitle = showTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void setInstallment(Installment installment) {
        // Bit 2 is in all three masks, so a new installment rewrites every bound view, the footer
        // included.
        this.installment = installment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setShowFooter(Boolean showFooter) {
        // Bit 4 only reaches the footer text, through mask 14.
        this.showFooter = showFooter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long branchFlag;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass rather than losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean shownTitle = this.showTitle;
        Installment installment = this.installment;
        Boolean showFooter = this.showFooter;
        String repaymentFee;
        String payablePay;
        boolean isMcoin;
        boolean isPayable;
        String installmentName;
        String dueDate;
        Spanned statusSpanned;
        String formattedAmount;
        String paidOnText;
        int loanCardVisibility;
        int cardColor;
        String amountLabel;
        int paidOnVisibility;
        // Mask 11 is title, installment or full rebind. The installment values are recomputed only
        // for mask 10 below, but isMcoin is evaluated for all three because card visibility
        // depends on it.
        if ((dirtyFlags & 11) != 0) {
            long installmentChanged = dirtyFlags & 10;
            if (installmentChanged != 0) {
                String paymentStatus;
                Boolean payable;
                InstallmentAmount amount;
                String paymentDate;
                if (installment != null) {
                    paymentStatus = installment.getPaymentStatus();
                    payable = installment.isPayable();
                    dueDate = installment.getDueDate();
                    repaymentFee = installment.getRepaymentFee();
                    amount = installment.getAmount();
                    installmentName = installment.getInstallmentName();
                    paymentDate = installment.getPaymentDate();
                } else {
                    paymentStatus = null;
                    payable = null;
                    dueDate = null;
                    repaymentFee = null;
                    amount = null;
                    installmentName = null;
                    paymentDate = null;
                }
                String statusLabel = String.format(verticalLabel.getResources().getString(R.string.loan_status_with_white_text), paymentStatus);
                // safeUnbox turns a null payable into false, so such a card gets the inactive
                // colour and is not clickable.
                isPayable = ViewDataBinding.safeUnbox(payable);
                boolean hasRepaymentFee = repaymentFee != null;
                boolean isPaid = paymentDate != null;
                paidOnText = String.format(dueText.getResources().getString(R.string.paid_on), paymentDate);
                if (installmentChanged != 0) {
                    // This and the branch bits set below record which side of each choice was
                    // taken; of them, only 65536, 1024 and 2048 are read later in this method.
                    if (isPayable) {
                        dirtyFlags |= 8192;
                        branchFlag = 524288;
                    } else {
                        dirtyFlags |= 4096;
                        branchFlag = 262144;
                    }
                    dirtyFlags |= branchFlag;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (hasRepaymentFee) {
                        branchFlag = 512;
                    } else {
                        branchFlag = 256;
                    }
                    dirtyFlags |= branchFlag;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (isPaid) {
                        branchFlag = 32;
                    } else {
                        branchFlag = 16;
                    }
                    dirtyFlags |= branchFlag;
                }
                String total = amount != null ? amount.getTotal() : null;
                statusSpanned = Html.fromHtml(statusLabel);
                cardColor = isPayable ? ViewDataBinding.getColorFromResource(this.cardRoot, R.color.bullet_color_selected) : ViewDataBinding.getColorFromResource(this.cardRoot, R.color.materialBlueInactive);
                // 0 and 8 are View.VISIBLE and View.GONE: the loan layout shows only when a
                // repayment fee exists, and the paid-on text only when a payment date exists.
                loanCardVisibility = hasRepaymentFee ? 0 : 8;
                paidOnVisibility = isPaid ? 0 : 8;
                formattedAmount = String.format(titleText.getResources().getString(R.string.rupees), total);
            } else {
                paidOnText = null;
                formattedAmount = null;
                statusSpanned = null;
                dueDate = null;
                repaymentFee = null;
                installmentName = null;
                cardColor = 0;
                loanCardVisibility = 0;
                paidOnVisibility = 0;
                isPayable = false;
            }
            if (installment != null) {
                // payablePay is read outside the mask-10 block because the title-only path also
                // needs isMcoin.
                payablePay = installment.getPaymentStatusForColor();
            } else {
                payablePay = null;
            }
            if (payablePay != null) {
                isMcoin = payablePay.equals("4-P");
            } else {
                isMcoin = false;
            }
            if ((dirtyFlags & 10) != 0) {
                if (isMcoin) {
                    branchFlag = 32768;
                } else {
                    branchFlag = 16384;
                }
                dirtyFlags |= branchFlag;
            }
            if ((dirtyFlags & 11) != 0) {
                // Bit 65536 (status is not "4-P") gates the reading of showTitle below, so with
                // the status "4-P" the title flag is never unboxed.
                if (isMcoin) {
                    branchFlag = 131072;
                } else {
                    branchFlag = 65536;
                }
                dirtyFlags |= branchFlag;
            }
            // An installment whose colour status is "4-P" gets the mcoin-paid label; any other,
            // including a null status, gets the amount-payable label.
            if ((dirtyFlags & 10) != 0) {
                if (isMcoin) {
                    amountLabel = amountText.getResources().getString(R.string.mcoin_amount_paid);
                } else {
                    amountLabel = amountText.getResources().getString(R.string.amount_payable);
                }
            } else {
                amountLabel = null;
            }
        } else {
            amountLabel = null;
            paidOnText = null;
            formattedAmount = null;
            dueDate = null;
            payablePay = null;
            statusSpanned = null;
            repaymentFee = null;
            installmentName = null;
            cardColor = 0;
            loanCardVisibility = 0;
            paidOnVisibility = 0;
            isPayable = false;
            isMcoin = false;
        }
        // Mask 14 (footer, installment or full rebind) chooses between the mandate charges (2048)
        // and the repayment fee (1024) as footer text; a null showFooter counts as false.
        long footerDirty = dirtyFlags & 14;
        boolean showMandateCharges;
        if (footerDirty != 0) {
            showMandateCharges = ViewDataBinding.safeUnbox(showFooter);
            if (footerDirty != 0) {
                if (showMandateCharges) {
                    branchFlag = 2048;
                } else {
                    branchFlag = 1024;
                }
                dirtyFlags |= branchFlag;
            }
        } else {
            showMandateCharges = false;
        }
        boolean showTitle;
        // The title flag only matters while the status is not "4-P"
        if ((dirtyFlags & 65536) != 0) {
            showTitle = ViewDataBinding.safeUnbox(shownTitle);
        } else {
            showTitle = false;
        }
        String homeFees;
        if ((dirtyFlags & 3072) != 0) {
            // When only bit 4 is dirty the installment block did not run and left repaymentFee
            // null, so it is fetched again here for the 1024 branch.
            if ((dirtyFlags & 1024) != 0 && installment != null) {
                repaymentFee = installment.getRepaymentFee();
            }
            if ((dirtyFlags & 2048) != 0 && installment != null) {
                homeFees = installment.getAggrMandateCharges();
            } else {
                homeFees = null;
            }
        } else {
            homeFees = null;
        }
        // Example: setShowFooter(true) alone gives dirty 4, then bit 2048, so the footer shows
        // getAggrMandateCharges(); with false it gets 1024 and shows the repayment fee.
        String footerText = (dirtyFlags & 14) != 0 ? showMandateCharges ? homeFees : repaymentFee : null;
        long cardDirty = dirtyFlags & 11;
        int cardVisibility;
        if (cardDirty != 0) {
            // The card is hidden for the "4-P" status or when the title flag is set
            if (isMcoin) {
                showTitle = true;
            }
            if (cardDirty != 0) {
                if (showTitle) {
                    branchFlag = 128;
                } else {
                    branchFlag = 64;
                }
                dirtyFlags |= branchFlag;
            }
            // Example: setShowTitle(true) alone gives dirty 1. isMcoin is re-read, bit 65536 is
            // set for a status other than "4-P", showTitle unboxes to true, and the card becomes
            // GONE (8). Only the mask-11 visibility write then runs.
            cardVisibility = showTitle ? 8 : 0;
        } else {
            cardVisibility = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            // setBackgroundTintList exists only from API 21, so on older devices the tint is
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardRoot.setBackgroundTintList(ColorStateList.valueOf(cardColor));
            }
            this.cardRoot.setClickable(isPayable);
            BindingAdaptersKt.setStrokeColorForStatus(this.cardSecond, payablePay);
            this.loanCardLayout.setVisibility(loanCardVisibility);
            // dueDate feeds two views: statusText2 through setMonthDayText and statusText through
            // setFirstPartText.
            BindingAdaptersKt.setMonthDayText(this.statusText2, dueDate);
            TextViewBindingAdapter.setText(this.titleText, formattedAmount);
            TextViewBindingAdapter.setText(this.amountText, amountLabel);
            TextViewBindingAdapter.setText(this.dueText, paidOnText);
            this.dueText.setVisibility(paidOnVisibility);
            BindingAdaptersKt.setFirstPartText(this.statusText, dueDate);
            BindingAdaptersKt.setStatusBackgroundColor(this.dateText, payablePay);
            TextViewBindingAdapter.setText(this.labelText, installmentName);
            BindingAdaptersKt.setStatusBackgroundColor(this.verticalLabel, payablePay);
            TextViewBindingAdapter.setText(this.verticalLabel, statusSpanned);
        }
        // Card visibility has its own mask-11 write, so a title-only change updates it without
        // touching the other views.
        if ((dirtyFlags & 11) != 0) {
            this.cardRoot.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
