/*
 * Data binding for a FAQ category card. mapBindings walks the inflated tree and places each view
 * whose id appears in viewIds at that slot of a 15-element array, with slot 0 holding the root.
 * The private constructor keeps four of those views as fields. The layout has no variables, so
 * executeBindings only clears dirtyFlags. The flag exists so that hasPendingBindings reports true
 * from invalidateAll until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.nordavex.app.R;

/**
 * Binding for a FAQ category card with header, question list and expand icon, plus the category
 * result card.
 */
public final class FaqCategoryBinding2 extends ViewDataBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 so every bit is set until invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout clCategoryDropDown;
    @NonNull
    public final AppCompatImageView ivExpandImage;
    @NonNull
    public final RecyclerView rvFaqCategory;
    @NonNull
    public final TextView tvCategoryHeader;

    static {
        // Slots 1 to 14 are filled by id here; the array size of 15 passed to mapBindings covers
        // these plus the root at slot 0.
        viewIds.put(R.id.faq_category, 1);
        viewIds.put(R.id.tv_category_header, 2);
        viewIds.put(R.id.rv_faq_category, 3);
        viewIds.put(R.id.cl_category_drop_down, 4);
        viewIds.put(R.id.iv_expand_category, 5);
        viewIds.put(R.id.iv_expand_image, 6);
        viewIds.put(R.id.tv_line1, 7);
        viewIds.put(R.id.tv_line2, 8);
        viewIds.put(R.id.cv_category_result, 9);
        viewIds.put(R.id.cl_category_result, 10);
        viewIds.put(R.id.tv_category_result, 11);
        viewIds.put(R.id.tv_line_category, 12);
        viewIds.put(R.id.rv_category_results, 13);
        viewIds.put(R.id.tv_all_categories, 14);
    }

    public FaqCategoryBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIds));
    }

    private FaqCategoryBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Passing 0 means no observable local fields are tracked.
        super(component, view, 0);
        // Only these four views are exposed. The remaining slots are cast into locals, which still
        // throws ClassCastException if a view has an unexpected type.
        this.clCategoryDropDown = (ConstraintLayout) bindings[4];
        this.ivExpandImage = (AppCompatImageView) bindings[6];
        this.rvFaqCategory = (RecyclerView) bindings[3];
        this.tvCategoryHeader = (TextView) bindings[2];
        ConstraintLayout categoryResultLayout = (ConstraintLayout) bindings[10];
        CardView categoryResultCard = (CardView) bindings[9];
        CardView categoryCard = (CardView) bindings[1];
        CardView expandCategoryCard = (CardView) bindings[5];
        RecyclerView categoryResultsList = (RecyclerView) bindings[13];
        TextView txtAllCategories = (TextView) bindings[14];
        TextView txtCategoryResult = (TextView) bindings[11];
        View txtLine1 = (View) bindings[7];
        View txtLine2 = (View) bindings[8];
        TextView txtLineCategory = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, after every view is stored and the root is tagged.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so execution just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock used by invalidateAll and executeBindings so a write from
            // another thread is seen; any non-zero value, including the initial -1, means bindings
            // are pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
