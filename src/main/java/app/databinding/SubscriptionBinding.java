/*
 * Maps the subscription layout, with its header, description, scrolling list and confirm button,
 * into a RecyclerListBinding2 that binds no variables. The constructor collects nine views, passes
 * five to the superclass and keeps the rest only as type checks. executeBindings writes nothing
 * and only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class SubscriptionBinding extends RecyclerListBinding2 {
    /**
     * Ids found by lookup, with their slots 1 to 8; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndex.put(R.id.cl_1, 1);
        viewIdIndex.put(R.id.tv_header, 2);
        viewIdIndex.put(R.id.tv_header_description, 3);
        viewIdIndex.put(R.id.sv, 4);
        viewIdIndex.put(R.id.rv_subscription, 5);
        viewIdIndex.put(R.id.btn_got_it, 6);
        viewIdIndex.put(R.id.barrier, 7);
        viewIdIndex.put(R.id.iv_header, 8);
    }

    public SubscriptionBinding(DataBindingComponent component, @NonNull View view) {
        // Nine slots: the root plus the eight mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdIndex));
    }

    private SubscriptionBinding(DataBindingComponent component, View view, Object[] objects) {
        // The casts follow the slots in the map above, so a view whose type changes in the layout
        // fails here with ClassCastException.
        super(component, view, (AppCompatButton) objects[6], (AppCompatImageView) objects[8], (RecyclerView) objects[5], (TextView) objects[2], (TextView) objects[3]);
        // Views without a binding field are still checked for their expected type
        Barrier barrier = (Barrier) objects[7];
        ConstraintLayout headerLayout = (ConstraintLayout) objects[1];
        ScrollView scrollView = (ScrollView) objects[4];
        // invalidateAll below replaces the -1 with 1, so hasPendingBindings is true until the
        // first rebind.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
