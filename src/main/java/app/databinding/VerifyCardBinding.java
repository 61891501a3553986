/*
 * Data binding for a verify card layout with no binding expressions. It finds the card's image,
 * text and container views by id, hands them to the superclass, and tracks only whether a rebind
 * is pending; executeBindings clears that state without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class VerifyCardBinding extends VerifyCardBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight ids map to slots 1 to 8 and the card root takes slot 0, so mapBindings is given 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.gl_mid, 5);
        sViewsWithIds.put(R.id.cl_verify, 6);
        sViewsWithIds.put(R.id.iv_cta_icon, 7);
        sViewsWithIds.put(R.id.tv_verify, 8);
    }

    public VerifyCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VerifyCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 and the constraint layout from slot 6 are passed with the
        // icon and text views; wrong view types in the layout show up here as a
        // ClassCastException.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (CardView) bindings[0],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[8]);
        // Clears the tag left from mapping, now that this view is held in a field.
        this.clVerifyCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first, no-op executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit, which makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
