/*
 * Binding for a card that lists tickets in a RecyclerView below a header text and a view-all text.
 * The constructor maps five views and passes the card, the list and two texts to the parent
 * binding. It then tags the root with itself and requests a rebind. With no variables, each
 * binding pass only clears the dirty flag, and onFieldChange() reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class TicketsCardBinding extends CardListBinding{

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIndexes;

    public TicketsCardBinding(androidx.databinding.DataBindingComponent ignored, @NonNull View view) {
        // Slot 0 is the root card, and slots 1 to 4 are found through viewIndexes.
        this(ignored, view, ViewDataBinding.mapBindings(ignored, view, 5, null, viewIndexes));
    }

    private TicketsCardBinding(androidx.databinding.DataBindingComponent ignored, View view, Object[] objArr) {
        // The parent receives slots 0, 4, 1 and 2 in that order, matching its card, list and two
        // text parameters.
        super(ignored, view, ((CardView) objArr[0]), ((RecyclerView) objArr[4]), ((TextView) objArr[1]), ((TextView) objArr[2]));
        CardView cardView = (CardView) objArr[0];
        RecyclerView ticketsRv = (RecyclerView) objArr[4];
        TextView lineMaq1 = (TextView) objArr[3];
        TextView openTicketsTv = (TextView) objArr[1];
        TextView viewAllTv = (TextView) objArr[2];
        // cardView is the parent's field, the same object as slot 0, and its binding tag is
        // cleared once mapping is done.
        this.cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override 
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets, so hasPendingBindings() stays true until
            // the next executeBindings() resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tv_open_tickets, 1);
        viewIndexes.put(R.id.tv_view_all_open_tickets, 2);
        viewIndexes.put(R.id.tv_line_maq1, 3);
        viewIndexes.put(R.id.rv_tickets, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
