/*
 * Concrete data binding for the FAQ search layout that keeps the search view's query hint in step
 * with two variables, a DashboardContent item and a query string. The setters store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * instance lock. If any of the three low bits was set, it shows the item's hint when that hint is
 * non-empty and otherwise shows the query. The constructor calls invalidateAll, so the first pass
 * always sets the hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent;

public final class FaqSearchBinding2 extends FaqSearchBinding  {

    /**
     * Maps view ids to the slots mapBindings fills, covering slots 2 to 8; slot 0, the
     * ConstraintLayout, and slot 1, the SearchView, are not listed here and are found by their
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_search, 2);
        sViewsWithIds.put(R.id.pb_search, 3);
        sViewsWithIds.put(R.id.cv_search_results, 4);
        sViewsWithIds.put(R.id.tv_search_result, 5);
        sViewsWithIds.put(R.id.tv_line_search, 6);
        sViewsWithIds.put(R.id.rv_search_results, 7);
        sViewsWithIds.put(R.id.tv_search_result_not_found, 8);
    }

    public FaqSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, the highest slot index 8 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FaqSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots in its own parameter order, not slot order: 4 the results
        // card, 1 the search view, 3 the progress bar, 7 the results list and 8 the not-found
        // text.
        super(bindingComponent, root
            , (CardView) bindings[4]
            , (SearchView) bindings[1]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        // The search view and the root were located through their tags; the tags are cleared now
        // that the views are held in fields.
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks the binding stale, so the hint is set on the first pass even if neither setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by bit 2 alone, which
                // still falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; it stays pending until executeBindings copies the
            // flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DashboardContent Item) {
        // The item is stored before its bit is set under the lock, so a pass that takes the bit
        // reads the new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, and the rest of the pass uses those values.
        java.lang.String query = this.query;
        java.lang.String queryHint = null;
        com.nordavex.app.help.newfaq.dashboard.model.DashboardContent item = this.item;
        java.lang.String itemHint = null;



        // 0x7 covers query (bit 0), item (bit 1) and the invalidateAll bit (bit 2); any one of
        // them forces the hint to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.hint
                    itemHint = item.getHint();
                }


                // A null item or a null hint counts as length 0 and falls back to the query, which
                // may itself be null. For example, a hint of "Search FAQs" (length 11) wins over
                // any query, while a hint of "" uses the query.
                boolean dataInt0Length0Boolean = false;

                // read item.hint.length() > 0
                dataInt0Length0Boolean = ((itemHint != null) ? itemHint.length() : 0) > 0;

                if((dirtyFlags & 0x7L) != 0) {
                    if(dataInt0Length0Boolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item.hint.length() > 0 ? item.hint : query
                queryHint = dataInt0Length0Boolean ? itemHint : query;
        }
        // This uses the same mask, so the view is only touched when the hint was recomputed, and a
        // null hint is passed on as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchView.setQueryHint(queryHint);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with bit 2
     * alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.hint.length() > 0 ? item.hint : query
        flag 4 (0x10L): item.hint.length() > 0 ? item.hint : query
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
