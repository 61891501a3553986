/*
 * Binds a recent-issue card layout. The constructor maps five slots (the root, a card and three
 * text views) and registers itself on the root, but binds no values. Its rebind cycle only sets
 * and clears one dirty bit, so executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class RecentIssueBinding extends PlainViewBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.tv_issue, 3);
        sViewsWithIds.put(R.id.tv_view_more, 4);
    }

    public RecentIssueBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for five slots: the root at 0 and the four ids listed in sViewsWithIds at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private RecentIssueBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view);

        // Each cast requires the view at that id to have this type; otherwise construction fails
        // with ClassCastException.
        CardView cardView = (CardView) objects[1];
        TextView textView = (TextView) objects[2];
        TextView textView2 = (TextView) objects[3];
        TextView textView3 = (TextView) objects[4];

        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind, which only clears the flag set here.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
