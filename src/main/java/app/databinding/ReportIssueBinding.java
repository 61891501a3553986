/*
 * Data binding for a report-issue form whose layout has no binding expressions. It maps the form's
 * views by id into the superclass fields, keeps a single dirty bit, and executeBindings only
 * clears that bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ReportIssueBinding extends FormBinding5 {

    /**
     * Maps seven view ids to slots 1 to 7; slot 0 is the root, which is why mapBindings is told
     * there are 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.tv_report, 2);
        sViewsWithIds.put(R.id.et_report_issue, 3);
        sViewsWithIds.put(R.id.tv_char_count, 4);
        sViewsWithIds.put(R.id.tv_thanks_reported, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.iv_rating, 7);
    }

    public ReportIssueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReportIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass stores; if the layout's view at that id
        // has another type, construction fails with a ClassCastException.
        super(bindingComponent, root, (Button) bindings[6], (EditText) bindings[3],
                (AppCompatImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or observed fields to tell apart.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
