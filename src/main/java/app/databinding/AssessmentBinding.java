/*
 * Binds a layout whose root ConstraintLayout holds an animation view and a title, handing both to
 * its parent class. It has no variables and no observed fields, so its dirty flags only record
 * whether a rebind is pending: invalidateAll sets them and requests a rebind, and executeBindings
 * clears them without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordavex.app.R;

public final class AssessmentBinding extends AbstractAnimationBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the root,
     * so the array has 3 slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 1 and the first pass clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ivAssessment, 1);
        sViewIds.put(com.nordavex.app.R.id.title, 2);
    }

    public AssessmentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private AssessmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 must be a LottieAnimationView and slot 2 a TextView, or the cast throws
        // ClassCastException here.
        super(bindingComponent, view, (LottieAnimationView) objArr[1], (TextView) objArr[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
