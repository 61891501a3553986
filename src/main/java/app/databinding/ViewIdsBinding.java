/*
 * Data binding for a layout whose root and two text views are found by id; the constructor maps
 * them, clears the root's tag and registers itself on the view. It binds no data: executeBindings
 * only clears the dirty flags, so a rebind changes no view.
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

public final class ViewIdsBinding extends PlainViewBinding {
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and executeBindings resets it to
     * 0, each under this object's lock.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_video_unapproved, 1);
        viewIdMap.put(R.id.tv_email_support, 2);
    }

    public ViewIdsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
        // Array size 3 gives slot 0 to the root and slots 1 and 2 to the ids in viewIdMap.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap);
        TextView emailSupportView = (TextView)bindings[2];
        TextView videoUnapprovedView = (TextView)bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        // Stores the binding on the root view so it can be retrieved from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        

        boolean pending;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
            	pending = true;
            } else {
            	pending = false;
            }
        }

        return pending;
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
