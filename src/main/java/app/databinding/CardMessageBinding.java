/*
 * Binds a card layout holding a message text and an OK button. The public constructor maps the
 * inflated tree into a three-slot array, hands the text and button up to the superclass, tags the
 * root with this binding and marks it dirty. The layout has no expressions, so a later rebind only
 * clears the dirty flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class CardMessageBinding extends ActionButtonBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public CardMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root card, and slots 1 and 2 come from the id table below; the array
        // length of 3 is just enough to hold the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private CardMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (TextView) bindings[1]);
        // This value is overwritten at once by invalidateAll, which sets the single flag bit 1 and
        // schedules a rebind.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
