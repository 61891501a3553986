/*
 * Data-binding class for a ticket form with two nested layouts and a toolbar. The constructor maps
 * the hierarchy into a twenty-slot array and hands the views to ScreenFormBinding. It then
 * registers the two included bindings as children and marks everything dirty. Changes the included
 * bindings report each set their own bit in mDirtyFlags; executeBindings clears all bits and then
 * runs the included bindings. hasPendingBindings and invalidateAll also cascade to both included
 * bindings, so this binding counts as pending whenever either of them is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class RaiseTicketBinding extends ScreenFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by contentBinding, bit 2 one from footerBinding, and bit 4 a
     * full invalidation; -1 keeps every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Twenty slots in all. setIncludes records that the view in slot 1 holds
        // list_item_upload_media in slot 3 and list_item_add_more_media in slot 4, and mapBindings
        // places their bindings in those slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[]{"list_item_upload_media", "list_item_add_more_media"}, new int[]{3, 4}, new int[]{R.layout.list_item_upload_media, R.layout.list_item_add_more_media});
        // Slots 0, 1, 3 and 4 are the root, the include container and the two includes, so the
        // plain ids take slot 2 and slots 5 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raise_ticket_for_faq_toolbar, 2);
        sViewsWithIds.put(R.id.cl1, 5);
        sViewsWithIds.put(R.id.iv_ticket_icon, 6);
        sViewsWithIds.put(R.id.tv_ticket_title, 7);
        sViewsWithIds.put(R.id.scroll_view_ticket_details, 8);
        sViewsWithIds.put(R.id.cv_ticket_details, 9);
        sViewsWithIds.put(R.id.tv_ticket_suggestion, 10);
        sViewsWithIds.put(R.id.cl_et_ticket, 11);
        sViewsWithIds.put(R.id.et_ticket_detail, 12);
        sViewsWithIds.put(R.id.tv_hint_desc, 13);
        sViewsWithIds.put(R.id.tv_hint_count, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.tv_ticket2, 16);
        sViewsWithIds.put(R.id.tv_ticket3, 17);
        sViewsWithIds.put(R.id.tvUploadRequired, 18);
        sViewsWithIds.put(R.id.btn_submit_ticket, 19);
    }

    public RaiseTicketBinding(androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, INCLUDES, sViewsWithIds));
    }

    private RaiseTicketBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // Slot 2 is wrapped as a TicketToolbarBinding only when mapBindings found a view there;
        // otherwise the toolbar binding is null.
        super(component, view, (Button) views[19], (ConstraintLayout) views[0], (ConstraintLayout) views[11],
                (ConstraintLayout) views[1], (AppCompatEditText) views[12],
                views[2] != null ? TicketToolbarBinding.bind((View) views[2]) : null, (TextView) views[15],
                (TextView) views[14], (TextView) views[10], (TextView) views[7], (TextView) views[18],
                (HeaderBindingBase) views[3], (HeaderBinding) views[4]);

        // Views mapped from the layout but not kept by the binding
        final ConstraintLayout cl1 = (ConstraintLayout) views[5];
        final CardView cvTicketDetails = (CardView) views[9];
        final AppCompatImageView ivTicketIcon = (AppCompatImageView) views[6];
        final ScrollView scrollViewTicketDetails = (ScrollView) views[8];
        final TextView tvHintDesc = (TextView) views[13];
        final TextView tvTicket2 = (TextView) views[16];
        final TextView tvTicket3 = (TextView) views[17];

        headerLayout.setTag(null);
        footerLayout.setTag(null);

        // Link the included bindings back to this one
        if (contentBinding != null) {
            // Makes this binding the container of the included one, so that its rebind requests
            // are routed through this binding.
            setContainedBinding(contentBinding);
        }

        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so the included bindings update in the same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. For example, a later content change ORs in 1 to give
            // 5, and executeBindings returns it to 0.
            mDirtyFlags = 4L;
        }

        contentBinding.invalidateAll();
        footerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding and 1 the footer binding; any other id changes
        // nothing and returns false.
        switch (localFieldId) {

            case 0: {
                return onFieldChangeContent((HeaderBinding) object, fieldId);
            }

            case 1: {
                return onFieldChangeFooter((HeaderBindingBase) object, fieldId);
            }

        }

        return false;
    }

    private boolean onFieldChangeContent(HeaderBinding object, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onFieldChangeFooter(HeaderBindingBase object, int fieldId) {
        // Same rule as for content, but it sets bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
