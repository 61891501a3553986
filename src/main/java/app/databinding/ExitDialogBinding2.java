/*
 * Binds an exit dialog layout that has no bound expressions. The public constructor has
 * mapBindings walk the root once into a nine-slot array. The private constructor hands four text
 * views to the parent and tags the root. mDirtyFlags records whether a pass is due: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ExitDialogBinding2 extends AbstractSummaryBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so slots 1
     * to 8 make the array size 9 used below.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {

        VIEWS_WITH_IDS.put(R.id.cv_exit, 1);

        VIEWS_WITH_IDS.put(R.id.cl_exit, 2);

        VIEWS_WITH_IDS.put(R.id.imageView5, 3);

        VIEWS_WITH_IDS.put(R.id.tv_title, 4);

        VIEWS_WITH_IDS.put(R.id.tv_description, 5);

        VIEWS_WITH_IDS.put(R.id.tv_confirm, 6);

        VIEWS_WITH_IDS.put(R.id.btn_yes, 7);

        VIEWS_WITH_IDS.put(R.id.btn_no, 8);

    }

    /**
     * Starts at -1 so every bit reads dirty, but the constructor's invalidateAll replaces it with
     * 1 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ExitDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    // Receives the views found once by mapBindings
    private ExitDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots follow the table in this order: 8 is btn_no, 7 btn_yes, 6 tv_confirm and 5
        // tv_description. A slot whose view is not a TextView fails this cast during construction.
        super(bindingComponent, root, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the library's dataBinding tag, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            // Nothing is bound in this layout, so a pass only clears the pending state.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
