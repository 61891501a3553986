/*
 * Binds a layout holding one FragmentContainerView under a ConstraintLayout root and no bound
 * expressions. The constructor maps both views by ID, casts them, tags the root with this binding
 * and marks the binding dirty. From then on, dirtyFlags, shared under the object's lock, is the
 * only state: set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;


import com.nordavex.app.R;

public final class StudentNavBinding extends EmptyBinding {
    /**
     * The ID maps to slot 1, and slot 0 is the root, so mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.cl_student_nav_graph, 1);
    }

    public StudentNavBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // If the container ID is absent under root, slot 1 stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private StudentNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the component and the root, not the container view.
        super(bindingComponent, root);

        // The cast fails with ClassCastException if the view with that ID is not a
        // FragmentContainerView.
        final FragmentContainerView clStudentNavGraph = (FragmentContainerView)bindings[1];

        final ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);

        // Registers this binding on the root view for later lookup by the library, after the
        // root's own tag is cleared.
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
            // A single bit set here is enough for hasPendingBindings to report true until the
            // scheduled rebind runs.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so no change event ever leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
