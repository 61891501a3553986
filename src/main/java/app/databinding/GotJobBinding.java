/*
 * Binds a relative layout whose views take no data. The public constructor walks the view tree
 * once, collecting views into an array by the id-to-slot table, and the private constructor hands
 * slots 0 and 4 to the parent class. A single dirty flag then lets the binding framework schedule
 * one pass, which only clears the flag because no expressions are evaluated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class GotJobBinding extends RelativeLayoutBinding {
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 4; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_gotJob, 1);

        sViewIds.put(R.id.tv_gotJob, 2);

        sViewIds.put(R.id.iv_help1, 3);

        sViewIds.put(R.id.tv_applyForHigher, 4);
    }

    public GotJobBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private GotJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (CustomFontTextView) bindings[4]);
        AppCompatImageView ivHelp1 = (AppCompatImageView) bindings[3];
        RelativeLayout llGotJob = (RelativeLayout) bindings[1];
        CustomFontTextView tvGotJob = (CustomFontTextView) bindings[2];
        // Clears the tag the root view carried into mapping.
        this.container.setTag(null);
        // Storing the binding under the data binding tag lets later lookups on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so a first pass of executeBindings is
        // scheduled.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
