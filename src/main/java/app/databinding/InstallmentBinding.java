/*
 * Data-binding implementation for an installment layout that has no bound expressions. Its
 * constructor maps the layout's views once, passes the description text view to
 * SingleTextBinding3, registers itself on the root view and marks itself dirty. executeBindings
 * writes nothing to the views and only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class InstallmentBinding extends SingleTextBinding3 {

    public long mDirtyFlags = -1L;

    /**
     * The calendar icon and description ids fill slots 1 and 2, and slot 0 is the root, which is
     * why mapBindings is asked for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_calendar_icon, 1);
        sViewsWithIds.put(R.id.tv_second_installment_description, 2);
    }

    public InstallmentBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private InstallmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[2]);
        final ConstraintLayout clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the view under the
        // data-binding tag id so the binding can be found from the view later.
        clRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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
