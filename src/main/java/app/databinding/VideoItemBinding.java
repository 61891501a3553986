/*
 * Concrete binding for a video card layout with no binding expressions. The constructor fills a
 * three-slot array, passes only the root to PlainViewBinding, clears the card's tag and registers
 * itself on the root. Each pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class VideoItemBinding extends PlainViewBinding {

    /**
     * Maps the image and title ids to slots 1 and 2; slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_video, 1);
        viewIds.put(R.id.tv_video_title, 2);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root card and the two mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] uBoundViews) {
        super(bindingComponent, root);
        AppCompatImageView ivVideo = (AppCompatImageView) uBoundViews[1];
        TextView tvVideoTitle = (TextView) uBoundViews[2];
        ((CardView) uBoundViews[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, as the layout has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
