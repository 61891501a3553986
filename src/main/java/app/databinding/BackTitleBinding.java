/*
 * Holds the data binding for a header with a back icon and a title, neither of which has a binding
 * expression. The flags only track whether the first pass is still pending, and executeBindings
 * clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class BackTitleBinding extends PlainViewBinding {

    /**
     * The back icon and title take slots 1 and 2, and slot 0 is the tagged root, which gives the
     * size of 3 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.tv_title, 2);
    }

    public BackTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private BackTitleBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only the root container is taken from the bindings array here; the superclass receives
        // no child views.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        this.invalidateAll();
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
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
