/*
 * Binds one DashboardContent item to an FAQ video card: the video length goes into titleText,
 * hidden when empty, and the title goes into subtitleText. setContent and invalidateAll only
 * record dirty bits and schedule a rebind. executeBindings later takes and clears those bits under
 * the lock and pushes the values to the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;


/**
 * Binding for an FAQ video card. Bit 1 comes from setContent and bit 2 from invalidateAll(); mask 3 covers
 * both.
 */
public final class FaqVideoBinding extends DashboardContentBinding {
    /**
     * Maps view ids to their slot in the array that mapBindings fills; only the video image is
     * found by id, and the other slots come from view tags.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndex.put(R.id.iv_video, 3);

    }

    public FaqVideoBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    private FaqVideoBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (AppCompatImageView) objects[3], (TextView) objects[2], (TextView) objects[1]);
        // The -1 is replaced at once by invalidateAll below, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;

        ((CardView) objects[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one synchronized step, so a setContent arriving
        // during binding marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardContent dashboardContent = this.content;
        long changedFlags = dirtyFlags & 3;
        int visibility = 0;
        String videoLength = null;
        String title;
        if (changedFlags != 0) {
            if (dashboardContent != null) {
                title = dashboardContent.getTitle();
                videoLength = dashboardContent.getVideoLength();
            } else {
                title = null;
            }
            boolean isEmpty = TextUtils.isEmpty(videoLength);
            if (changedFlags != 0) {
                dirtyFlags |= isEmpty ? 8L : 4L;
            }
            // Hide the video length when there is none
            if (isEmpty) {
                // 8 is View.GONE. Example: content with videoLength "" or null, or no content at
                // all, makes isEmpty true, so titleText gets empty text and is removed from the
                // layout. A non-empty length keeps visibility 0 (VISIBLE).
                visibility = 8;
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoLength);
            this.titleText.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setContent(DashboardContent content) {
        this.content = content;
        synchronized (this) {
            // Only bit 1 is ORed in, so a pending invalidateAll bit survives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change is never handled here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
