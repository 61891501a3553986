/*
 * Holds the views of a prompt with two custom-font text choices under a message and a line, inside
 * a RelativeLayout root, with no bound variables. The constructor maps five slots, gives tv_notnow
 * (4) and tv_ok (3) to the base in that order, and clears the root tag. executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class NotNowPromptBinding extends FontTextBinding {
    /**
     * Slots 1 to 4 are assigned by id, and the constructor casts the same indices.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1L;

    public NotNowPromptBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIds));
    }

    private NotNowPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[3]);
        // type checks for mapped views the base class does not keep
        CustomFontTextView tvWhereULike = (CustomFontTextView) bindings[1];
        // view_line is cast only to View, so any view type fits that slot.
        View viewLine = (View) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_whereulike, 1);
        sViewIds.put(R.id.view_line, 2);
        sViewIds.put(R.id.tv_ok, 3);
        sViewIds.put(R.id.tv_notnow, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            boolean clean = true;
            if (this.mDirtyFlags != 0) {
                clean = false;
            }
            if (!clean) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit marks a pending pass that has nothing to update.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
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
