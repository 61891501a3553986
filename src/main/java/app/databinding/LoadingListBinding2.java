/*
 * Binds a list screen that shows an image, progress bar, list and message. Seven views are mapped,
 * and four of them go to LoadingListBinding. The constructor calls invalidateAll, which sets the
 * full-rebind bit 2. On that pass executeBindings makes the image, progress bar and message
 * visible and sets the list to GONE. No variable feeds the visibilities, so every pass gives the
 * same result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class LoadingListBinding2 extends LoadingListBinding {
    /**
     * Slots 5 and 6 are looked up by id but not passed to LoadingListBinding; slots 1 to 4 come
     * from the mapped array without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.group, 6);
    }
    
    public LoadingListBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 7 gives slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, LoadingListBinding2.sViewsWithIds));
    }
    
    // Receives the views mapped once by mapBindings
    private LoadingListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order: image is slot 3, progress 1, recycler 2 and
        // message 4.
        super(bindingComponent, root, (ImageView) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.image.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.progress.setTag((Object)null);
        this.recycler.setTag((Object)null);
        this.message.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so new bits wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final long n = dirtyFlags & 0x3L;
        int n2;
        // With the full-rebind bit set, the list is forced to GONE while image, progress and
        // message become VISIBLE. Every bind shows the placeholder views and hides the list.
        if (n != 0L) {
            if (n != 0L) {
                dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= 0x40L;
            }
            // 8 is View.GONE. Example: invalidateAll sets 2, n becomes 2, so the list is hidden.
            n2 = 8;
        }
        else {
            // With n zero the block below is skipped, so this 0 is never applied.
            n2 = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.image.setVisibility(View.VISIBLE);
            this.progress.setVisibility(View.VISIBLE);
            this.recycler.setVisibility(n2);
            this.message.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, the one the 0x3 mask in executeBindings picks up.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
