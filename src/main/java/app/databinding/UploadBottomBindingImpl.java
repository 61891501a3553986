/*
 * Binds the upload bottom layout. mapBindings fills five slots, and the root layout, two image
 * views and, when present, the included upload-media view are handed to HeaderBindingBase. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings. No observed field or
 * variable drives a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class UploadBottomBindingImpl extends HeaderBindingBase {

    /**
     * Slots for views found by id start at 2; slots 0 and 1 are the two ConstraintLayouts that
     * have no id entry.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.layout_upload_bottom, 2);
        VIEWS.put(R.id.iv_uploaded_image, 3);
        VIEWS.put(R.id.iv_camera, 4);
    }

    public UploadBottomBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                VIEWS));
    }

    private UploadBottomBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                bindings[2] != null ? UploadMediaBinding.bind((View) bindings[2]) : null
        );
        this.dirtyFlags = -1;
        // Clears the view tags of mainView and of the layout in slot 1 now that both are held.
        this.mainView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
