/*
 * Binds the ticket details screen: a reply button, two tagged layouts, a rounded layout, an
 * included details block, a media list, an included toolbar and three text views. Slots 0 and 1
 * are tagged layouts, and slots 2 to 10 come from the id table. The included toolbar and details
 * block are each turned into their own binding object as arguments to the parent constructor.
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import androidx.viewbinding.ViewBindings;

public final class TicketDetailsBinding extends ScreenListBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tickets_toolbar, 2);
        sViewsWithIds.put(R.id.layout_ticket_details, 3);
        sViewsWithIds.put(R.id.cl_ticket_rounded, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.rv_ticket_media, 7);
        sViewsWithIds.put(R.id.tv_ticket_time, 8);
        sViewsWithIds.put(R.id.tv_ticket_status_message, 9);
        sViewsWithIds.put(R.id.btn_reply, 10);
    }

    public TicketDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots are the tagged layouts in 0 and 1 and the id-mapped views in 2 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TicketDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include in slot 2 is bound only when it is present, so the parent may
        // receive null for it.
        super(bindingComponent, root, (Button) bindings[10], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], bindTicketDetails(bindings[3]),
                (RecyclerView) bindings[7],
                bindings[2] != null ? TicketToolbarBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8]);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included ticket details layout, failing on the first missing child view
    private static ThreeTextBinding2 bindTicketDetails(Object binding) {
        // A missing details view gives null instead of an exception, like the toolbar include.
        if (binding == null) {
            return null;
        }
        View detailsView = (View) binding;
        // id always names the child being searched for, so a failed lookup reports that view. For
        // example, with the icon present and the timestamp absent, id is tv_ticket_timestamp when
        // the exception is thrown.
        int id = R.id.iv_ticket_icon;
        // The icon is only checked for presence; it is not stored in the resulting binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(detailsView, R.id.iv_ticket_icon) != null) {
            id = R.id.tv_ticket_timestamp;
            TextView timestamp = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tv_ticket_timestamp);
            if (timestamp != null) {
                id = R.id.tv_ticket_title;
                TextView title = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tv_ticket_title);
                if (title != null) {
                    id = R.id.tv_ticket_type;
                    TextView type = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tv_ticket_type);
                    if (type != null) {
                        return new ThreeTextBinding2(timestamp, title, type);
                    }
                }
            }
        }
        // Reaching this point means one of the four required children was not found;
        // getResourceName turns its numeric id into the full resource name for the message.
        String resourceName = detailsView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and keeps hasPendingBindings true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
