/*
 * Binds one DashboardContent object to a layout's title and subtitle text views.
 * setDashboardContent stores the object, sets bit 1 and schedules a pass. executeBindings takes
 * and clears the flags, then writes the title and timestamp. The constructor's invalidateAll sets
 * bit 2, so the first pass writes the texts even before content is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public final class FaqItemBinding2 extends AbstractDashboardContentBinding {

    /**
     * Only the two image views are listed by id; slots 1 and 2 are text views that mapBindings
     * finds by their binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {

        VIEWS_WITH_IDS.put(R.id.iv_ticket_icon, 3);

        VIEWS_WITH_IDS.put(R.id.iv_arrow, 4);

    }

    public long mDirtyFlags = -1L;

    public FaqItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    // Receives the views found once by mapBindings
    private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 3 is iv_ticket_icon; slots 2 and 1 are the tagged text views.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Clears the lookup tags mapBindings used, so these views keep no binding tag afterwards.
        this.subtitleView.setTag(null);

        this.titleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {

            // Flags are copied and cleared under the lock. A setter running during this pass
            // therefore sets fresh bits and schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = null;

        DashboardContent dashboardContent = this.dashboardContent;

        String timestamp = null;

        // Either bit triggers a write. After construction the flags are 2, and 2 & 3 = 2. After a
        // setter alone they are 1, and 1 & 3 = 1. Only 0 skips.
        if ((dirtyFlags & 0b11L) != 0) {

            // With null content both strings stay null, so both text views are set blank.
            if (dashboardContent != null) {

                title = dashboardContent.getTitle();


                timestamp = dashboardContent.getTimeStamp();
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, timestamp);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDashboardContent(@Nullable DashboardContent dashboardContent) {

        this.dashboardContent = dashboardContent;

        synchronized (this) {
            // Sets bit 1 only; the 0b11 mask in executeBindings still counts it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners before the pass is scheduled.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
