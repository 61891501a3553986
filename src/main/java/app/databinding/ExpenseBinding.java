/*
 * Binds an expense summary of six text views to seven nullable values held in the superclass. Each
 * setter stores its value, sets one bit of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, then recomputes only the expressions whose mask shares a bit with
 * them. Bit 128, set by invalidateAll, is part of every mask, so a full invalidation redraws
 * everything. Amounts are shown after the rupee_text string, and the income flag picks both the
 * sign label and the amount colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import adapters.BindingAdaptersKt;

public final class ExpenseBinding extends PaymentSummaryBinding {

    /**
     * Slots 7 to 13 hold views without expressions and slots 1 to 6 are the tagged text views, so
     * mapBindings is asked for 14 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 date, 2 title, 4 message, 8 loading, 16 visible, 32 enabled, 64 amount, 128 full
     * invalidation. Bits 256 to 2048 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.gl_start, 7);
        viewIds.put(R.id.gl_end, 8);
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.tv_pocket_money, 10);
        viewIds.put(R.id.divider, 11);
        viewIds.put(R.id.tv_income, 12);
        viewIds.put(R.id.btn_submit, 13);
    }

    public ExpenseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private ExpenseBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[13],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textSix.setTag((Object) null);
        this.textFour.setTag((Object) null);
        this.textFive.setTag((Object) null);
        this.textOne.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        this.textThree.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock keeps bits that a setter sets during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String primaryAmount = super.mDate;
        String secondaryAmount = super.mTitle;
        String tertiaryAmount = super.mMessage;
        Boolean primary = super.mLoading;
        Boolean isIncome = super.mVisible;
        Boolean secondaryVisible = super.mEnabled;
        String spendLabel = super.mAmount;

        String textSpend = null;
        // Mask 129 is bit 1 (date) plus the invalidation bit. For example, after setDate("500"),
        // textTwo gets the rupee_text string followed by 500.
        if ((dirtyFlags & 129) != 0) {
            textSpend = this.textTwo.getResources().getString(R.string.rupee_text) + primaryAmount;
        }
        String subtitle = null;
        if ((dirtyFlags & 130) != 0) {
            subtitle = this.textFour.getResources().getString(R.string.rupee_text) + secondaryAmount;
        }
        String hint = null;
        if ((dirtyFlags & 132) != 0) {
            hint = this.textThree.getResources().getString(R.string.rupee_text) + tertiaryAmount;
        }
        boolean isVisibilityVisible = false;
        if ((dirtyFlags & 136) != 0) {
            // A null mLoading unboxes to false, so the negation yields true; only an explicit true
            // passes false to the visibility adapter for textSix and textFour.
            isVisibilityVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(primary));
        }

        int colorIncome = 0;
        String income = null;
        if ((dirtyFlags & 144) != 0) {
            // A null mVisible counts as false. Only true gives green and the (+) label; false or
            // null gives red and the (-) label.
            boolean isIncomeTrue = ViewDataBinding.safeUnbox(isIncome);
            if ((dirtyFlags & 144) != 0) {
                if (isIncomeTrue) {
                    dirtyFlags = dirtyFlags | 512 | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 256 | 1024;
                }
            }
            int colorRes = R.color.green;
            if (!isIncomeTrue) {
                colorRes = R.color.red_amount_txt;
            }
            // The colour is resolved against textFour's context, the view it is then applied to.
            colorIncome = ViewDataBinding.getColorFromResource(this.textFour, colorRes);
            if (isIncomeTrue) {
                income = "Accommodation spend (+)";
            } else {
                income = "Accommodation spend (-)";
            }
        }

        boolean isSecondaryVisible = false;
        if ((dirtyFlags & 160) != 0) {
            // A null mEnabled unboxes to false, and that value drives the visibility of both
            // textOne and textTwo.
            isSecondaryVisible = ViewDataBinding.safeUnbox(secondaryVisible);
        }

        // Views are written only when their own mask matches, so for example setAmount alone
        // touches textFive and nothing else.
        if ((dirtyFlags & 136) != 0) {
            BindingAdaptersKt.setViewVisibility(this.textSix, isVisibilityVisible);
            BindingAdaptersKt.setViewVisibility(this.textFour, isVisibilityVisible);
        }

        if ((dirtyFlags & 144) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, income);
            this.textFour.setTextColor(colorIncome);
        }
        if ((dirtyFlags & 130) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, subtitle);
        }
        // 192 is bit 64 (amount) plus bit 128. The spend label is shown as given, without the
        // rupee prefix.
        if ((dirtyFlags & 192) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, spendLabel);
        }
        if ((dirtyFlags & 160) != 0) {
            BindingAdaptersKt.setViewVisibility(this.textOne, isSecondaryVisible);
            BindingAdaptersKt.setViewVisibility(this.textTwo, isSecondaryVisible);
        }

        if ((dirtyFlags & 129) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, textSpend);
        }
        if ((dirtyFlags & 132) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, hint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 alone matches every mask in executeBindings, so all views are recomputed.
            mDirtyFlags = 128;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        // No observable is registered here, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void setLoading(@Nullable Boolean loading) {
        // The fields play other roles than their names suggest. mLoading is the primary
        // visibility, mEnabled the secondary one, mAmount the spend label in textFive, mDate the
        // primary amount in textTwo, mMessage the tertiary amount in textThree, mTitle the
        // secondary amount in textFour, and mVisible the income flag.
        super.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setEnabled(@Nullable Boolean enabled) {
        // Each setter ORs in its own bit, so several setters called before a frame can be folded
        // into a single executeBindings pass.
        super.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setAmount(@Nullable String amount) {
        super.mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void setDate(@Nullable String date) {
        super.mDate = date;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setMessage(@Nullable String message) {
        super.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        super.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setVisible(@Nullable Boolean income) {
        super.mVisible = income;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
