/*
 * Concrete binding for a layout with a root ConstraintLayout and four views found by ID. It maps
 * the view tree once and hands one text view to its base. No variable or observable is bound, so
 * its dirty-flag word only records that a rebind is pending and is cleared when that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

public final class AdditionalInfoBinding extends SingleTextBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_additional_info, 1);
        sViewsWithIds.put(R.id.tv_additional_info_view, 2);
        sViewsWithIds.put(R.id.tv_pop_message, 3);
        sViewsWithIds.put(R.id.tv_ok_got_it, 4);
    }

    public long mDirtyFlags = -1L;

    public AdditionalInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdditionalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the view with ID tv_ok_got_it, is the text view the base class receives.
        super(bindingComponent, root, (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with a single bit, so hasPendingBindings reports
            // true until executeBindings clears it.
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
