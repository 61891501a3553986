/*
 * Binds a bullet row, an image and a title, by mapping view ids to slots and passing the two views
 * to IconTitleBinding. No variables are declared, so the dirty flags only record that a rebind was
 * requested: invalidateAll sets them and schedules a pass, and executeBindings clears them without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class BulletItemBinding extends IconTitleBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.iv_bullet,1);
        viewIdToIndex.put(R.id.tv_title,2);
    }

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll then resets it to 1.
     */
    public long dirtyFlags = -1L;

    public BulletItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots, one more than the largest index in viewIdToIndex; an id the layout lacks
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private BulletItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        final AppCompatImageView ivBullet = (AppCompatImageView) bindings[1];
        final ConstraintLayout rootCl = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then stores this binding under the
        // dataBinding key so DataBindingUtil can find it from the view.
        rootCl.setTag(null);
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
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
