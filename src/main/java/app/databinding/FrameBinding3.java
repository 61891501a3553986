/*
 * Binds a layout whose only mapped view is its root FrameLayout, which is passed to the
 * superclass. The constructor then tags the root and marks the binding dirty. After that,
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class FrameBinding3 extends FrameBinding2 {
    /**
     * Starts at -1, so a new instance reports pending bindings.
     */
    public long dirtyFlags = -1;

    public FrameBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for the ID map and 1 for the size means only the root, slot 0, is
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        super(bindingComponent, root, ((FrameLayout)bindings[0]));
        // This refers to the inherited root field, not the root parameter, which the parameter
        // name shadows.
        this.root.setTag(null);

        // Lets the library look this binding up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
