/*
 * Binds three strings (amount, due date and status) to three TextViews of a balance layout through
 * the data-binding dirty-flag cycle. The constructors turn the view tree into ten slots, hand the
 * root and three TextViews to the superclass, type-check six further views and register this
 * binding on the root. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and rewrites only the views whose
 * bit, or the full-rebind bit 8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CoinsBalanceBinding extends SummaryBinding {
    /**
     * Gives the slots of the six views found by id: 4 to 9, after the root at 0 and the three
     * bound TextViews at 1 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put( R.id.csl_main, 4 );
        viewIds.put( R.id.tv_mCoins_details_label, 5 );
        viewIds.put( R.id.tv_current_balance_label, 6 );
        viewIds.put( R.id.tv_adjusted_label, 7 );
        viewIds.put( R.id.tv_loan_amount_label, 8 );
        viewIds.put( R.id.iv_mCoins_icon, 9 );
    }

    public CoinsBalanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private CoinsBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] shellView) {
        // The casts throw ClassCastException when a slot holds a view of another type than the
        // layout is expected to have.
        super(bindingComponent, view, (ConstraintLayout)shellView[0], (TextView)shellView[2], (TextView)shellView[1], (TextView)shellView[3] );
        // views without their own field are still type-checked
        ConstraintLayout mainLayout = (ConstraintLayout) shellView[4];
        AppCompatImageView coinsIcon = (AppCompatImageView) shellView[9];
        TextView adjustedLabel = (TextView) shellView[7];
        TextView currentBalanceLabel = (TextView) shellView[6];
        TextView loanAmountLabel = (TextView) shellView[8];
        TextView coinsDetailsLabel = (TextView) shellView[5];
        this.dirtyFlags = -1;
        this.rootLayout.setTag( null );
        this.titleView.setTag( null );
        this.valueView.setTag( null );
        this.footerView.setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Taking and clearing the flags under one lock means a setter racing with this pass
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dueDate = this.dueDate;
        String status = this.status;
        String amount = this.amount;
        // bit 0: dueDate, bit 1: status, bit 2: amount, bit 3: full rebind
        long dueDateChanged = dirtyFlags & 9L;
        long statusChanged = dirtyFlags & 10L;
        // amount is shown in titleView: bit 2 from setAmount or the full-rebind bit 8 selects this
        // branch.
        if ( (dirtyFlags & 12L) != 0 ) {
            TextViewBindingAdapter.setText( this.titleView, amount );
        }
        if ( dueDateChanged != 0 ) {
            TextViewBindingAdapter.setText( this.valueView, dueDate );
        }
        if ( statusChanged != 0 ) {
            TextViewBindingAdapter.setText( this.footerView, status );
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
            // Bit 8 is present in all three masks, so the pass after invalidateAll writes amount,
            // dueDate and status.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int status) {
        return false;
    }

    @Override
    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
        synchronized(this){
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged( 3 );
        this.requestRebind();
    }

    @Override
    public final void setDueDate(@Nullable String dueDate) {
        this.dueDate = dueDate;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged( 16 );
        this.requestRebind();
    }

    @Override
    public final void setStatus(@Nullable String status) {
        this.status = status;
        synchronized(this){
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged( 10 );
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
