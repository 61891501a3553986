/*
 * Binds one string, value, into a text view of a ConstraintLayout layout that also holds an image.
 * setValue stores the string, marks bit 1 and requests a rebind; executeBindings later snapshots
 * and clears the flags and copies value into valueText. The constructor collects three views with
 * mapBindings and ends with invalidateAll, so the first pass writes the text even if setValue was
 * never called.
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

import com.nordavex.app.R;

public final class ImageDownTextBinding extends ValueBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Only the image is found by id; slots 0 and 1, the root and the value text, come from
        // binding tags.
        idIndexMap.put(R.id.image_down, 2);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView valueText;

    public ImageDownTextBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, idIndexMap));
    }

    private ImageDownTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView);
        AppCompatImageView img = (AppCompatImageView) objects[2];
        ((ConstraintLayout) objects[0]).setTag(null);
        valueText = (AppCompatTextView) objects[1];
        this.valueText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            // Copying and clearing under the lock means a setValue during this pass sets a fresh
            // bit and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = this.value;

        // Bit 1: value changed, bit 2: full rebind.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, value);
        }

    }

    @Override
    public final void setValue(String value) {
        this.value = value;
        synchronized(this) {
            // Bit 1 marks the value dirty; it is ORed in, so a pending full-rebind bit survives.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
