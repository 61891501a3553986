/*
 * Data-binding class for a card layout with an image and two text views. The constructor maps the
 * inflated hierarchy into a five-slot array via sViewsWithIds and hands the image and both texts
 * to IconTextBinding. It then tags the root with itself and marks itself dirty. No variables or
 * observed fields are bound, so executeBindings only clears mDirtyFlags, and hasPendingBindings is
 * true only between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class CardItemBinding extends IconTextBinding {

    /**
     * Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids start at 1 and the size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.cl_1, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    public CardItemBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slot 4 (tv_description) is passed ahead of slot 3 (tv_title).
        super(component, view, (AppCompatImageView) views[1], (TextView) views[4], (TextView) views[3]);

        final ConstraintLayout cl1 = (ConstraintLayout) views[2];

        final CardView cardItem = (CardView) views[0];
        cardItem.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
