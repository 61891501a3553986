/*
 * Wires the generate-PAN screen's toolbar, web view and error panel into a BaseToolbarWebBinding
 * that binds no variables. The constructor maps ten views, hands five of them to the superclass
 * with the root, and marks the binding dirty. executeBindings then has nothing to push and only
 * clears the flags, so the views change only through code that uses the exposed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class GeneratePanBinding extends BaseToolbarWebBinding {
    /**
     * Slot index for each view found by id; slot 0 holds the root, which the constructor reads
     * back from the mapped array.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndex.put(R.id.tb_generate_pan, 1);
        viewIdIndex.put(R.id.iv_back, 2);
        viewIdIndex.put(R.id.tv_title, 3);
        viewIdIndex.put(R.id.iv_home, 4);
        viewIdIndex.put(R.id.wv_generate_pan, 5);
        viewIdIndex.put(R.id.cl_error, 6);
        viewIdIndex.put(R.id.iv_error, 7);
        viewIdIndex.put(R.id.tv_error_title, 8);
        viewIdIndex.put(R.id.tv_error_description, 9);
    }

    public GeneratePanBinding(DataBindingComponent component, @NonNull View view) {
        // 10 is the slot count: the root plus the nine ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdIndex));
    }

    private GeneratePanBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ConstraintLayout) objects[6], (AppCompatImageView) objects[2], (AppCompatImageView) objects[4], (Toolbar) objects[1], (WebView) objects[5]);
        // Views without a binding field are still checked for their expected type
        AppCompatImageView errorIcon = (AppCompatImageView) objects[7];
        TextView errorDescriptionText = (TextView) objects[9];
        TextView errorTitleText = (TextView) objects[8];
        TextView titleText = (TextView) objects[3];
        // Overwritten by invalidateAll below, which sets it to 1.
        this.mDirtyFlags = -1;

        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variable is bound, so a rebind only clears the pending bit that invalidateAll set.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
