/*
 * Binds the exit dialog layout: an image, a title, a description and yes and no buttons are
 * gathered into six slots, and only the two buttons go to TwoButtonBinding. No variables are
 * declared, so invalidateAll just marks the binding dirty and schedules a pass, and
 * executeBindings clears the flag without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;


public final class ExitDialogBinding extends TwoButtonBinding {

    /**
     * Slot 0 is left for the root; ids 1 to 5 fill the other slots of the mapBindings array.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_exit, 1);
        viewIdToIndex.put(R.id.tv_title, 2);
        viewIdToIndex.put(R.id.tv_description, 3);
        viewIdToIndex.put(R.id.btn_yes, 4);
        viewIdToIndex.put(R.id.btn_no, 5);
    }

    public long dirtyFlags = -1L;

    public ExitDialogBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private ExitDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // btn_no from slot 5 is passed before btn_yes from slot 4, so the parameter order of the
        // TwoButtonBinding constructor decides which field gets which button.
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        final MaterialButton btnNo = (MaterialButton) bindings[5];
        final MaterialButton btnYes = (MaterialButton) bindings[4];
        final AppCompatImageView ivExit = (AppCompatImageView) bindings[1];
        final AppCompatTextView tvDescription = (AppCompatTextView) bindings[3];
        final AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        final ConstraintLayout rootFl = (ConstraintLayout) bindings[0];
        rootFl.setTag(null);
        // Registers this binding on the root so a lookup from the view returns it; invalidateAll
        // then queues the first pass, which updates nothing.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
