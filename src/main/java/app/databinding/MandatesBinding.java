/*
 * Binds the mandates list screen, which has no bound expressions. The constructor maps the root
 * and nine id-indexed views into ten slots, passes six of them to ProgressListBinding2 and
 * requests one rebind. executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class MandatesBinding extends ProgressListBinding2 {
    public long mDirtyFlags;

    /**
     * Slots 1 to 9 match the array size 10 passed to mapBindings, since slot 0 is the root.
     */
    public static final SparseIntArray sViewIdIndexes;

    static
    {
        sViewIdIndexes = new SparseIntArray();
        sViewIdIndexes.put(R.id.tb_mandates, 1);
        sViewIdIndexes.put(R.id.iv_back, 2);
        sViewIdIndexes.put(R.id.tv_title, 3);
        sViewIdIndexes.put(R.id.appCompatImageView2, 4);
        sViewIdIndexes.put(R.id.tv_your_mandates, 5);
        sViewIdIndexes.put(R.id.rv_mandates, 6);
        sViewIdIndexes.put(R.id.pb_mandates_list, 7);
        sViewIdIndexes.put(R.id.cl_create_mandate, 8);
        sViewIdIndexes.put(R.id.btn_create_mandate, 9);
    }

    public MandatesBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIdIndexes));
    }

    private MandatesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[9], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[2], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[5]);
        // Set to -1 before invalidateAll so the binding already counts as pending; invalidateAll
        // then replaces it with 1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs after the rebind requested by the constructor
            // or by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind writes nothing to any view and only marks
            // the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
