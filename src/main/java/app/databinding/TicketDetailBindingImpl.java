/*
 * Binds the ticket-detail screen, which holds an upload-media item and an add-more-media item
 * inside one container. mapBindings fills 24 slots from INCLUDES and VIEWS, and the constructor
 * passes selected slots to PartPaymentBindingBase. It then registers the two included bindings as
 * children. The dirty state combines this binding's own bit with change notices from the children,
 * and invalidateAll, hasPendingBindings and executeBindings each also act on both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class TicketDetailBindingImpl extends PartPaymentBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        // Sized for 24 slots. setIncludes records that the view in slot 1 hosts the two included
        // layouts, whose bindings go in slots 2 and 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(1, new String[]{"list_item_upload_media", "list_item_add_more_media"},
                new int[]{2, 3},
                new int[]{R.layout.list_item_upload_media,
                        R.layout.list_item_add_more_media});
        VIEWS = new SparseIntArray();
        // Views found by id take slots 4 to 23; slot 0 is the root layout and slot 1 is the
        // include container.
        VIEWS.put(R.id.ticket_toolbar, 4);
        VIEWS.put(R.id.iv_back, 5);
        VIEWS.put(R.id.tv_toolbar, 6);
        VIEWS.put(R.id.cl1, 7);
        VIEWS.put(R.id.iv_ticket_icon, 8);
        VIEWS.put(R.id.tv_ticket_title, 9);
        VIEWS.put(R.id.tv_ticket_timestamp, 10);
        VIEWS.put(R.id.scroll_view_ticket_details, 11);
        VIEWS.put(R.id.cv_ticket_details, 12);
        VIEWS.put(R.id.tv_ticket_suggestion, 13);
        VIEWS.put(R.id.cl_et_ticket, 14);
        VIEWS.put(R.id.et_ticket_detail, 15);
        VIEWS.put(R.id.tv_hint_desc, 16);
        VIEWS.put(R.id.tv_hint_count, 17);
        VIEWS.put(R.id.tv_error, 18);
        VIEWS.put(R.id.tv_ticket2, 19);
        VIEWS.put(R.id.tv_ticket3, 20);
        VIEWS.put(R.id.rv_ticket_media, 21);
        VIEWS.put(R.id.tvUploadRequired, 22);
        VIEWS.put(R.id.btn_submit_ticket, 23);
    }

    public TicketDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24,
                INCLUDES, VIEWS));
    }

    private TicketDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to HeaderBindingBase and slot 3 to HeaderBinding, following the include
        // order above. Several views in VIEWS are not passed on.
        super(bindingComponent, view, (Button) bindings[23],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[1],
                (AppCompatEditText) bindings[15], (AppCompatImageView) bindings[5],
                (TextView) bindings[18], (TextView) bindings[17],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[22],
                (HeaderBindingBase) bindings[2], (HeaderBinding) bindings[3]
        );
        this.dirtyFlags = -1;
        this.clRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.viewPaymentTitle);
        setContainedBinding(this.viewOverdueDetail);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a child's notice into a dirty bit, but only for field id 0. Local field 0, the
        // HeaderBinding, sets bit 1; local field 1, the HeaderBindingBase, sets bit 2. Any other
        // index or field id returns false, so no rebind is requested.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                HeaderBinding headerBinding = (HeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                HeaderBindingBase headerBindingBase = (HeaderBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this binding itself as dirty, apart from the child bits 1 and 2. Each
            // child is then invalidated too.
            this.dirtyFlags = 4L;
        }
        this.viewPaymentTitle.invalidateAll();
        this.viewOverdueDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty child keeps the answer true.
        return this.viewPaymentTitle.hasPendingBindings() ||
                this.viewOverdueDetail.hasPendingBindings();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then each child runs its bindings, so the included layouts are
        // updated in the same pass.
        executeBindingsOn(this.viewPaymentTitle);
        executeBindingsOn(this.viewOverdueDetail);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
