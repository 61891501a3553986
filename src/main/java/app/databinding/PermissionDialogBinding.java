/*
 * Data binding for a permission dialog that pushes two strings into text views. setPrimaryText and
 * setSecondaryText each store the value, set their own dirty bit and request a rebind.
 * executeBindings takes a snapshot of the bits under the lock, clears them, and updates only the
 * text views whose bits are set. invalidateAll sets a third bit that both checks accept, so every
 * text is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;

/**
 * Binding for a permission dialog with allow/deny buttons and two bound texts.
 */
public final class PermissionDialogBinding extends BaseTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 and 2 have no id entry here; they are the two text views the superclass
        // receives, and with the root at slot 0 the array needs seven slots.
        viewIds.put(R.id.ll_bottom, 3);
        viewIds.put(R.id.btnDeny, 4);
        viewIds.put(R.id.btnAllow, 5);
        viewIds.put(R.id.iv_delete, 6);
    }

    public PermissionDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in this order: allow button (slot 5), deny button
        // (slot 4), root (slot 0), then the text views at slots 2 and 1.
        super(bindingComponent, root, ((com.nordavex.app.foundationui.CustomFontTextView) bindings[5]), ((com.nordavex.app.foundationui.CustomFontTextView) bindings[4]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[1]));
        final com.nordavex.app.foundationui.CustomFontTextView allowButton = (com.nordavex.app.foundationui.CustomFontTextView) bindings[5];
        final android.widget.ImageView closeIcon = (android.widget.ImageView) bindings[6];
        final com.nordavex.app.foundationui.CustomFontTextView denyButton = (com.nordavex.app.foundationui.CustomFontTextView) bindings[4];
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        final android.widget.TextView actionLabel = (android.widget.TextView) bindings[2];
        final android.widget.TextView footerText = (android.widget.TextView) bindings[1];
        final android.widget.LinearLayout buttonLayout = (android.widget.LinearLayout) bindings[3];
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        this.actionLabel.setTag(null);
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the secondary text changed, 0x2 means the primary text
            // changed, and 0x4 means refresh everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setPrimaryText(String primary) {
        this.primaryText = primary;
        synchronized (this) {
            // Bits are OR-ed in, so changes made before the next execution add up rather than
            // replace each other.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setSecondaryText(String secondary) {
        this.secondaryText = secondary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot = 0;
        String secondary = null;
        String primary = null;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        secondary = this.secondaryText;
        primary = this.primaryText;
        // The mask 0x5 selects the secondary bit or the full-refresh bit.
        long hint = (dirtyFlagsSnapshot & 0x5L);

        // The mask 0x6 selects the primary bit or the full-refresh bit. For example, after only
        // setPrimaryText the snapshot is 0x2. 0x2 & 0x6 is non-zero, so actionLabel gets primary,
        // while 0x2 & 0x5 is zero, so footerText is left as it was.
        if ((dirtyFlagsSnapshot & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionLabel, primary);
        }
        if (hint != 0) {
            TextViewBindingAdapter.setText(this.footerText, secondary);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
