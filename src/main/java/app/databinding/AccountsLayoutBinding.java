/*
 * Binds a title string and a subtitle string to two TextViews of an inflated layout through the
 * data-binding dirty-flag cycle. The constructors turn the view tree into a slot array, hand the
 * two TextViews to the superclass and register this binding on the root view. setTitle and setH6
 * store a value, set that value's dirty bit and request a rebind. executeBindings later copies and
 * clears the bits under the lock and writes only the texts whose own bit, or the full-rebind bit,
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountsLayoutBinding extends TwoTextBinding5 {
    /**
     * Maps the ids of views found by id, not by binding tag, to their slot in the array built by
     * mapBindings: slots 3 and 4 here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.mainView, 3);
        viewIds.put(R.id.iv_accounts, 4);
    }

    public AccountsLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for five slots: the root layout at 0, the two bound TextViews at 1 and 2, and the
        // two viewIds entries at 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private AccountsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        super(bindingComponent, view, (TextView)shellView[2], (TextView)shellView[1] );
        // views without their own field are still type-checked
        ImageView accountsIcon = (ImageView) shellView[4];
        ConstraintLayout mainView = (ConstraintLayout) shellView[3];
        this.dirtyFlags = -1;
        ((ConstraintLayout)shellView[0]).setTag( null );
        this.tvTitle.setTag( null );
        this.subh1.setTag( null );
        // Registering under the dataBinding tag lets the data-binding library find this binding
        // again from the root view.
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // The copy and the clear happen under one lock, so a setter that runs during this pass
            // sets its bit either before the snapshot or for the next pass, and no update is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleValue = this.mH6;
        String titleValue = this.mTitle;
        // bit 0: subtitle, bit 1: title, bit 2: full rebind
        long subtitleChanged = dirtyFlags & 5L;
        if ( (dirtyFlags & 6L) != 0 ) {
            TextViewBindingAdapter.setText( this.tvTitle, titleValue );
        }
        if ( subtitleChanged != 0 ) {
            TextViewBindingAdapter.setText( this.subh1, subtitleValue );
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
            // Assigns rather than ORs, leaving only the full-rebind bit, which both masks in
            // executeBindings include.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int status) {
        return false;
    }

    @Override
    public final void setTitle(@Nullable String value) {
        // The value is stored before the bit is set, so the executeBindings pass that sees the bit
        // also reads the new value.
        this.mTitle = value;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged( 8 );
        this.requestRebind();
    }

    @Override
    public final void setH6(@Nullable String value) {
        this.mH6 = value;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged( 9 );
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
