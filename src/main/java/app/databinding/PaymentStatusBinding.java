/*
 * Binds a payment status dialog layout with a loader section, an animation, headings and a status
 * section, with no bound variables or expressions. The twelve untagged views are found by id in
 * slots 1 to 12, and the tagged root sits in slot 0. Ten of them are handed to the parent
 * constructor in its parameter order. executeBindings only clears the dirty flags, so rebinding
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordavex.app.R;
import com.nordavex.app.utils.CircleImageView;
import com.nordavex.app.foundationui.CustomFontButton;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class PaymentStatusBinding extends AnimatedDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the constructor; a mismatch would cast
        // the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cslLoader, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.tvSubHeading, 4);
        sViewsWithIds.put(R.id.cslPaymentStatus, 5);
        sViewsWithIds.put(R.id.loan_id, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.payment_icon, 8);
        sViewsWithIds.put(R.id.payment_status, 9);
        sViewsWithIds.put(R.id.payment_msg, 10);
        sViewsWithIds.put(R.id.rate_us, 11);
        sViewsWithIds.put(R.id.payment_handler, 12);
    }

    public PaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: animation, loader layout, status layout, loan
        // id, handler button, icon, message, status text, rate button and heading. The sub-heading
        // in slot 4 and the layout in slot 7 are not passed.
        super(bindingComponent, root, (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5], (CustomFontTextView) bindings[6], (CustomFontButton) bindings[12],
                (CircleImageView) bindings[8], (CustomFontTextView) bindings[10], (CustomFontTextView) bindings[9],
                (CustomFontButton) bindings[11], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
