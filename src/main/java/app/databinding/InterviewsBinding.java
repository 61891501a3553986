/*
 * Binds a screen whose only mapped child is a fragment container used as a navigation host. There
 * are no variables, so each binding pass just clears the dirty bit, and construction mainly checks
 * the view types and tags the root.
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


public final class InterviewsBinding extends RootBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The container has no binding tag, so it is found by id and placed in slot 1; slot 0 is
        // the root layout.
        viewIds.put(R.id.gpt_interviews_nav_host_fragment, 1);
    }

    public InterviewsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private InterviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The container is cast to check its type but is not stored on the binding.
        FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library return this binding when it is asked for the binding of the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty until the next executeBindings clears it.
            dirtyFlags = 1L;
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
