/*
 * Concrete data binding for a payment layout whose nine identified views are located once and
 * type-checked, then left to the view tree. A single dirty-flag word drives the rebind cycle: the
 * constructor calls invalidateAll, which sets a bit and requests a rebind, and executeBindings
 * clears the word because nothing in the layout is bound to data. hasPendingBindings reports
 * whether that clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

/**
 * No views are passed to PlainViewBinding, so the nine mapped views are reachable only through the
 * root, never through fields.
 */
public final class BankPaymentBinding extends PlainViewBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so these ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs; only zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_bank, 1);
        sViewsWithIds.put(R.id.tv_whereulike, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_noteterm, 5);
        sViewsWithIds.put(R.id.tv_nordavex, 6);
        sViewsWithIds.put(R.id.liner_payment, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public BankPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus the nine ids in sViewsWithIds; the null argument
        // means the layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BankPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // views without a field are only type-checked
        LinearLayout paymentLayout = (LinearLayout) bindings[7];
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot, so a mismatch between layout and binding shows up at construction.
        ScrollView scrollView = (ScrollView) bindings[1];
        CustomFontTextView backText = (CustomFontTextView) bindings[8];
        CustomFontTextView confirmText = (CustomFontTextView) bindings[9];
        CustomFontTextView footerText = (CustomFontTextView) bindings[6];
        CustomFontTextView noteText = (CustomFontTextView) bindings[5];
        CustomFontTextView numberText = (CustomFontTextView) bindings[3];
        CustomFontTextView headerText = (CustomFontTextView) bindings[2];
        View lineView = (View) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called only after the casts and the tag, so the rebind it requests acts on a fully
        // constructed binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag in one step; with no variables or expressions there is nothing
            // else to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                        // Only this binding's own flags are checked, since it has no nested
                        // bindings to ask.
                        if (mDirtyFlags != 0) {
                            return true;
                        }
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in the bit, as 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
