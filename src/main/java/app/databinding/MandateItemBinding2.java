/*
 * Binds a mandate item layout of five views. mapBindings fills the slots and the private
 * constructor hands the icon and three texts to IconTextBinding3. It then registers this binding
 * on the root and schedules a first pass. No expressions are bound, so the flag methods only
 * report whether that pass has run: invalidateAll sets bit 1, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

public final class MandateItemBinding2 extends IconTextBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are listed; slot 0 is read as the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_mandate_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_validty_date, 4);
    }
    
    public MandateItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 5 gives slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, MandateItemBinding2.sViewsWithIds));
    }
    
    // Receives the views mapped once by mapBindings
    private MandateItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass takes amount (slot 3) before title (slot 2), so reordering these casts
        // would swap the two texts.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since nothing is bound.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        // Requested outside the lock, after the flag is set.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
