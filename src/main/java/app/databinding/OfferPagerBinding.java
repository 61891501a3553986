/*
 * Data binding for a layout pairing a TabLayout with a ViewPager2 under a ConstraintLayout root.
 * It binds no expressions: the constructor maps three slots, hands the root, tab layout and pager
 * to the superclass and registers this binding on the root view. invalidateAll sets a single
 * full-rebind bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.R;


public final class OfferPagerBinding extends TabPagerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1 holds the pager and slot 2 the tab layout, which is why the constructor casts
        // them in that order.
        viewIds.put( R.id.vp_offer, 1 );
        viewIds.put( R.id.tab_layout_offer, 2 );
    }

    public OfferPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private OfferPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        // Casts throw ClassCastException if vp_offer is not a ViewPager2 or tab_layout_offer is
        // not a TabLayout.
        super(bindingComponent, view, (ConstraintLayout)shellView[0], (TabLayout)shellView[2], (ViewPager2)shellView[1] );
        this.dirtyFlags = -1;
        // root is the ConstraintLayout passed to the superclass from slot 0; its binding tag is
        // cleared before this binding takes the dataBinding tag.
        this.root.setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Resets the flags; the layout has no bound expressions to write.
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
            // Example: this makes hasPendingBindings true until the next executeBindings pass
            // clears it.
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
