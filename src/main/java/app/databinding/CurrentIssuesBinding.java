/*
 * Binds a card listing current issues. mapBindings fills a four-slot array from the inflated tree;
 * the card, the list and the view-more text go to the superclass, and the title text at slot 2 is
 * only cast. With no expressions in the layout, executeBindings just clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class CurrentIssuesBinding extends CardListBinding3 {

    public static final SparseIntArray sViewsWithIds;

    public CurrentIssuesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0, the root card, and slots 1 to 3 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private CurrentIssuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[3]);
        TextView issuesTitle = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        // Clears the layout tag on the card view now that mapping is done.
        this.card.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_current_issues, 1);
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.tv_view_more_issues, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is this layout's all-dirty flag; hasPendingBindings reports true until the
            // scheduled executeBindings resets it to zero.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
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
