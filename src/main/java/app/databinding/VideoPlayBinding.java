/*
 * Data binding for a layout holding only a play-video icon under a ConstraintLayout root. It binds
 * no expressions: the constructor maps two slots, type-checks the icon, clears the root's binding
 * tag and registers this binding on the root. invalidateAll sets the single full-rebind bit and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class VideoPlayBinding extends PlainViewBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The icon is found by id and placed in slot 1; slot 0 is the root.
        viewIds.put( R.id.iv_play_video, 1 );
    }

    public VideoPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the play icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private VideoPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        super(bindingComponent, view );
        // views without their own field are still type-checked
        AppCompatImageView playIcon = (AppCompatImageView) shellView[1];
        this.dirtyFlags = -1;
        ((ConstraintLayout)shellView[0]).setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Resets the flags with nothing to write, so hasPendingBindings turns false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            // Example: after this call hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int status) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
