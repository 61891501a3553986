/*
 * Binds a ticket details screen whose views carry no data expressions. The public constructor maps
 * twelve slots using the id table, and the private one passes an included toolbar binding plus six
 * views to the parent class. The dirty flag logic only records that a pass is due and clears the
 * flag when the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class TicketActivityBinding extends ActivityDetailBinding {
    /**
     * Maps each view id to its slot, 1 to 11; slot 0 is the root constraint layout.
     */
    public static final SparseIntArray sViewIds;

    /**
     * All bits are set at construction, so hasPendingBindings is true until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.activity_toolbar, 1);

        sViewIds.put(R.id.constraintLayout, 2);

        sViewIds.put(R.id.iv_ticket_icon, 3);

        sViewIds.put(R.id.tv_ticket_title, 4);

        sViewIds.put(R.id.tv_ticket_timestamp, 5);

        sViewIds.put(R.id.tv_ticket_details, 6);

        sViewIds.put(R.id.tv_ticket_detail, 7);

        sViewIds.put(R.id.tv_repay_link, 8);

        sViewIds.put(R.id.tv_blue_bg, 9);

        sViewIds.put(R.id.tv_activity_wait_time, 10);

        sViewIds.put(R.id.btn_raise_issue, 11);
    }

    public TicketActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private TicketActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root; it is wrapped with TicketToolbarBinding.bind
        // only when present, and otherwise the parent receives null. The other arguments are slots
        // 11, 10, 8, 7, 5 and 4, in the order the parent constructor takes them.
        super(bindingComponent, root, bindings[1] != null ? TicketToolbarBinding.bind((View) bindings[1]) : null, (Button) bindings[11], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        AppCompatImageView ivTicketIcon = (AppCompatImageView) bindings[3];
        TextView tvActivityWaitTime = (TextView) bindings[10];
        TextView tvBlueBg = (TextView) bindings[9];
        TextView tvRepayLink = (TextView) bindings[8];
        TextView tvTicketDetail = (TextView) bindings[7];
        CardView tvTicketDetails = (CardView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root lets the framework find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Only one dirty bit exists because there are no variables; setting it and requesting
            // a rebind schedules a pass that just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
