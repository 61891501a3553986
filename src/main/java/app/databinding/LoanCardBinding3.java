/*
 * Concrete binding for a loan card layout whose values are fixed rather than read from variables.
 * mapBindings finds the views, which are stored in LoanCardBinding2 fields plus mboundView8, and
 * their tags are then cleared. invalidateAll sets bit 0x8, which falls under both masks
 * executeBindings tests: 0xa for the cards and texts, 0xc for the content layout. Each pass
 * therefore hides the left, right and inner cards, shows the content layout and writes fixed
 * texts. No observables are registered, and invalidateAll is the only method here that sets a
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanCardBinding3 extends LoanCardBinding2 {

    /**
     * Children with no binding expression go to slots 9–11; slots 0–8 are the views that carry
     * binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.csl_loan_child_one, 9);
        viewIds.put(R.id.csl_loan_child_two, 10);
        viewIds.put(R.id.iv_paid_loan_extension, 11);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView8;

    public LoanCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the nine tagged views plus three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private LoanCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[7]
            , (CardView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        ConstraintLayout cslLoanChildOne = (ConstraintLayout) bindings[9];
        ConstraintLayout cslLoanChildTwo = (ConstraintLayout) bindings[10];
        ImageView ivPaidLoanExtension = (ImageView) bindings[11];
        // The binding tags are cleared once each view is stored.
        super.contentLayout.setTag(null);
        super.leftCard.setTag(null);
        super.rightCard.setTag(null);
        this.mboundView8 = (CardView) bindings[8];
        this.mboundView8.setTag(null);
        super.labelText.setTag(null);
        super.valueText.setTag(null);
        super.amountText.setTag(null);
        super.statusText.setTag(null);
        super.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks 0xa and 0xc, so the next pass rewrites every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int leftCardVisibility = View.VISIBLE;
        String rupeesText;
        int rightCardVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x100L;
            }
            // Formats the rupees resource with one argument that is null.
            rupeesText = String.format(super.labelText.getResources().getString(R.string.rupees), new Object[]{null});
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x200000L;
            }
            // With 0x8 set the right card is hidden; the VISIBLE value from the else branch is
            // never written, because the views are only updated under the same mask.
            rightCardVisibility = View.GONE;
        } else {
            rupeesText = null;
            rightCardVisibility = View.VISIBLE;
        }

        int contentLayoutVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox of null is false, so hidden is false and the content layout is shown.
            boolean hidden = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= hidden ? 0x2000L : 0x1000L;
            }
            contentLayoutVisibility = hidden ? View.GONE : View.VISIBLE;
        } else {
            contentLayoutVisibility = View.VISIBLE;
        }

        String disbursedOnText;
        String dueDateText;
        if ((dirtyFlags & 0xaL) != 0) {
            // Joins the disbursed_on string and "-" with one space; the due-date line below is
            // built the same way.
            disbursedOnText = String.format("%s %s", super.statusText.getResources().getString(R.string.disbursed_on), "-");
            dueDateText = String.format("%s %s", super.valueText.getResources().getString(R.string.loanDueDate), "-");
        } else {
            disbursedOnText = null;
            dueDateText = null;
        }

        int cardVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x40000L;
            }
            cardVisibility = View.GONE;
        } else {
            cardVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= 0x10000L;
            }
            leftCardVisibility = View.GONE;
        }

        // The content layout is written only when bit 0x4 or 0x8 is dirty.
        if ((dirtyFlags & 0xcL) != 0) {
            super.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            super.leftCard.setVisibility(leftCardVisibility);
            super.rightCard.setVisibility(rightCardVisibility);
            this.mboundView8.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(super.labelText, rupeesText);
            TextViewBindingAdapter.setText(super.valueText, dueDateText);
            // amountText is always cleared to null on this path.
            TextViewBindingAdapter.setText(super.amountText, null);
            TextViewBindingAdapter.setText(super.statusText, disbursedOnText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
