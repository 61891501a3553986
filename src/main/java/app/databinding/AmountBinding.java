/*
 * Binds a layout of a container and one radio button so that the radio button's text shows an
 * option's amount, formatted through a string resource. Callers set the option with setOption,
 * which sets a dirty bit and requests a rebind. The data binding library later calls
 * executeBindings, which reads and clears the bits under the object lock and writes the text. Bit
 * 0 marks a changed option and bit 1 a full rebind; either one causes the text to be rewritten.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Option;

public final class AmountBinding extends PartPaymentOptionBinding  {

    public AmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped and no id table is given, so slot 0 is the container and slot 1 the
        // radio button, both found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RadioButton) bindings[1]);
        // The tags used to find the views are cleared once the views are mapped, so they no longer
        // carry binding markers.
        this.container.setTag(null);
        this.radioButton.setTag(null);
        // Storing this binding under the library's tag key lets the root view be traced back to
        // its binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initialisers, so the dirty flags end at the full-rebind bit
        // rather than at all ones.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0 marks the option as changed, and the 0x3 mask in executeBindings picks it up
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        java.lang.String optionGetAmountStringRupeesOptionGetAmount = null;
        Option option = mOption;
        java.lang.String optionGetAmount = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Mask 0x3 joins the option bit with the full-rebind bit, so a new option and
        // invalidateAll both reach the text update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null option the amount stays null and is still passed to the format call.
                if (option != null) {
                    // read option.amount
                    optionGetAmount = option.getAmount();
                }
                // read String.format(@string/rupees, option.amount)
                optionGetAmountStringRupeesOptionGetAmount = String.format(this.radioButton.getResources().getString(R.string.rupees), optionGetAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, optionGetAmountStringRupeesOptionGetAmount);
        }
    }
    // dirty flag: bit 0 the option, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
