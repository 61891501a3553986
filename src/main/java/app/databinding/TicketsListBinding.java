/*
 * Binds the tickets list screen. Three slots give the root, a toolbar view wrapped in its own view
 * binding, and the RecyclerView, and the binding then registers itself on the root. It binds no
 * values, so its rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class TicketsListBinding extends RecyclerBinding3 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; invalidateAll writes 1 and executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tickets_list_toolbar, 1);
        sViewsWithIds.put(R.id.rv_tickets_list, 2);
    }

    public TicketsListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private TicketsListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The toolbar view is wrapped by TicketToolbarBinding.bind only when present. If the
        // layout has no view with that id, the superclass receives null instead.
        super(bindingComponent, view, (RecyclerView) objects[2],
                objects[1] != null ? TicketToolbarBinding.bind((View) objects[1]) : null);

        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
