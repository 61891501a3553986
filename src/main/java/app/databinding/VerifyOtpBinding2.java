/*
 * Concrete binding that maps a root ConstraintLayout and seven views by ID and hands six of them
 * to its base: the action button, the PinEntryEditTextNew field and four text views. No data is
 * bound, so its dirty flags only record that a rebind is due. invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.PinEntryEditTextNew;

public final class VerifyOtpBinding2 extends PinEntryBinding2 {

    /**
     * Slot numbers for mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_otp_info, 2);
        sViewsWithIds.put(R.id.pet_verify_otp, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
        sViewsWithIds.put(R.id.tv_resend, 5);
        sViewsWithIds.put(R.id.tv_resend_timer, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
    }

    public long mDirtyFlags = -1L;

    public VerifyOtpBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VerifyOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btn_action (7), pet_verify_otp (3),
        // tv_error_message (4), tv_otp_info (2), tv_resend (5), tv_resend_timer (6).
        super(bindingComponent, root, (AppCompatButton) bindings[7], (PinEntryEditTextNew) bindings[3],
                (TextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit replaces the all-ones start value; any non-zero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
