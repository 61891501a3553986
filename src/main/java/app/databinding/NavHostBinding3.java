/*
 * Binds a layout that holds only a navigation host and has no bound expressions. mapBindings fills
 * a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the view with the nav host
 * id. The constructor clears the root's lookup tag, tags the root with this binding and marks it
 * dirty. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class NavHostBinding3 extends AbstractRootBinding {

    /**
     * Slot 1 is the nav host view, and with the root in slot 0 the size is 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {

        VIEWS_WITH_IDS.put(R.id.moby_nav_host_fragment, 1);

    }

    /**
     * The -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public NavHostBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // Receives the views found once by mapBindings
    private NavHostBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so this stays false.
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }
            return false;

        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1;

        }
        // Schedules a pass, so hasPendingBindings reports true until executeBindings clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
