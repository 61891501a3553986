/*
 * Binds one MoneyUseMessage to a single label inside a ConstraintLayout container: setItem stores
 * the item and requests a rebind, and executeBindings copies its message text into the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.loan.MoneyUseMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one MoneyUseMessage message into a label. Bit 1 is item and bit 2 is a full rebind.
 */
public final class MessageBinding extends ItemBinding2 {
    public long mDirtyFlags;

    public MessageBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // No id map is passed because both views, the root container and the label, are found by
        // their layout tags, which gives two slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // -1 marks everything dirty until invalidateAll sets the full-rebind bit 2.
        mDirtyFlags = -1;
        container.setTag((Object) null);
        label.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so only setItem and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    public final void setItem(MoneyUseMessage item) {
        // The field is written before bit 1 is set, so the next executeBindings reads the new
        // item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyUseMessage item = this.item;
        String message = null;
        // Mask 3 means an item change or a full rebind; a null item leaves message null, so the
        // label is set with null text rather than left unchanged.
        if ((dirtyFlags & 3) != 0 && item != null) {
            message = item.getMessage();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
