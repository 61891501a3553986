/*
 * Data-binding class for a layout with a toolbar, a WebView and an error panel. The constructor
 * maps a ten-slot array and passes the back button, error container, back icon, toolbar, title and
 * web view to WebViewToolbarBinding. It then tags the root with this binding and marks itself
 * dirty. No variables or observed fields exist, so executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class WebViewBinding extends WebViewToolbarBinding {

    /**
     * Maps ids to slots; slot 0 is the root, so nine ids take slots 1 to 9 of the ten given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_ads, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.wv_ads, 4);
        sViewsWithIds.put(R.id.cl_error, 5);
        sViewsWithIds.put(R.id.iv_error, 6);
        sViewsWithIds.put(R.id.tv_error_title, 7);
        sViewsWithIds.put(R.id.tv_error_description, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The argument order differs from the slot order: slot 9 (btn_back) goes first and the
        // toolbar in slot 1 goes fourth, so adding an id means updating both the map and these
        // casts.
        super(component, view, (Button) views[9], (ConstraintLayout) views[5], (AppCompatImageView) views[2], (Toolbar) views[1], (TextView) views[3], (WebView) views[4]);

        final AppCompatImageView ivError = (AppCompatImageView) views[6];
        final TextView tvErrorDescription = (TextView) views[8];
        final TextView tvErrorTitle = (TextView) views[7];

        final ConstraintLayout root = (ConstraintLayout) views[0];
        root.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
            // Any nonzero value keeps hasPendingBindings true until the scheduled executeBindings
            // sets it to 0.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
