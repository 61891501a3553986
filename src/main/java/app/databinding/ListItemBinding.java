/*
 * Binds a list item layout that has no bound expressions. mapBindings fills a seven-slot array
 * from the table. The private constructor passes the image, description and title views to the
 * parent, tags the root with this binding and marks it dirty. executeBindings only clears the
 * flag, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ListItemBinding extends AbstractIconTitleBinding {

    /**
     * Slots 1 to 3 hold the gl_ views and slots 4 to 6 hold the image, title and description. With
     * slot 0 as the root, the array size is 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.gl_start, 1);

        VIEWS_WITH_IDS.put(R.id.gl_end, 2);

        VIEWS_WITH_IDS.put(R.id.gl_top, 3);

        VIEWS_WITH_IDS.put(R.id.iv_image, 4);

        VIEWS_WITH_IDS.put(R.id.tv_title, 5);

        VIEWS_WITH_IDS.put(R.id.tv_description, 6);
    }

    public long mDirtyFlags = -1L;

    public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views found once by mapBindings
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 4, 6, 5, meaning iv_image, tv_description, tv_title. Reordering
        // changes which parent field receives which view.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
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
            // Setting 1 makes the next pass run. During construction this also replaces the
            // initial -1.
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
