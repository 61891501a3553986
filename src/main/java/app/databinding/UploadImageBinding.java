/*
 * Binds an image-upload panel: a container, an add icon, the uploaded-image view and a nested
 * upload-media bottom layout. mapBindings fills five slots; the bottom layout's view at slot 2 is
 * wrapped with UploadMediaBinding.bind, or null is passed if that view is absent. With no
 * expressions, rebinding only resets the dirty flag set by invalidateAll.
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

public final class UploadImageBinding extends HeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public UploadImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private UploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the add icon and slot 3 the uploaded image, per the id table, passed in that
        // order to the superclass.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], bindings[2] != null ? UploadMediaBinding.bind((View) bindings[2]) : null);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object)null);
        ((ConstraintLayout) bindings[1]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_upload_bottom, 2);
        sViewsWithIds.put(R.id.iv_uploaded_image, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the all-dirty flag here; it stays set until executeBindings resets it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
