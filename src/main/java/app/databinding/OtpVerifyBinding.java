/*
 * Data binding for an OTP entry screen built on PinEntryBinding4. mapBindings fills a seven-slot
 * array from the ids in viewIds. The private constructor hands the pin field, the error text and
 * the send and resend texts to the superclass. The layout has no bound expressions, so the dirty
 * flag only tracks whether a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.PinEntryEditText;

/**
 * Binding for the OTP entry screen: pin field, error text and send/resend actions.
 */
public final class OtpVerifyBinding extends PinEntryBinding4 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_enterotp, 1);
        viewIds.put(R.id.tv_smsmessage, 2);
        viewIds.put(R.id.txt_pin_entry, 3);
        viewIds.put(R.id.tv_errornumber, 4);
        viewIds.put(R.id.tv_send, 5);
        viewIds.put(R.id.tv_resend, 6);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Slots 1 (enter-OTP text) and 2 (SMS message text) are mapped but not kept.
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order: slot 4, then 6, then 5, then the
        // pin field at slot 3.
        super(bindingComponent, root, (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[6],
                (CustomFontTextView) bindings[5], (PinEntryEditText) bindings[3]);
        // -1 marks everything dirty until invalidateAll, a few lines later, replaces it with the
        // single bit.
        dirtyFlags = -1L;
        final RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings next runs, because invalidateAll leaves
            // 0x1 behind.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
