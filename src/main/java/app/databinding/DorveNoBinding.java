/*
 * Binds a web page layout of twelve views: mapBindings finds each view once by id, the private
 * constructor casts each slot to its type and hands the views to WebPageBinding, then registers
 * this binding on the root and asks for a first bind. No expressions are bound here, so the
 * dirty-flag methods only track whether a pass is still pending. invalidateAll sets the flag and
 * schedules a pass, and executeBindings clears it, which turns hasPendingBindings false.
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
import androidx.databinding.DataBindingComponent;

import com.nordavex.app.R;

public final class DorveNoBinding extends WebPageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is read as the
     * root ConstraintLayout and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, where bit 1 means full rebind; every method below reads or writes
     * it inside synchronized(this).
     */
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_dorveno, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.wv_dorveno, 5);
        sViewsWithIds.put(R.id.cl_get_loan, 6);
        sViewsWithIds.put(R.id.btn_get_loan, 7);
        sViewsWithIds.put(R.id.cl_error, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
        sViewsWithIds.put(R.id.tv_error_title, 10);
        sViewsWithIds.put(R.id.tv_error_description, 11);
    }
    
    public DorveNoBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 12 gives slots 0 through 11, matching the highest index 11 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, DorveNoBinding.sViewsWithIds));
    }
    
    // Receives the views mapped once by mapBindings
    private DorveNoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (Toolbar) bindings[1], (TextView) bindings[3], (WebView) bindings[5]);
        // Starts with every bit set; invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on root under the library's dataBinding tag key, so a later lookup
        // of that key on root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags.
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
        // The rebind is requested outside the lock, once the flag is already set.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
