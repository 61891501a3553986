/*
 * Holds the views of the FAQ category screen, including the category and results recycler views,
 * without binding any variables. The constructor maps 14 slots, with the root at 0 and the
 * id-listed views at 1 to 13, passes six of them to the base and clears the root's binding tag.
 * executeBindings only resets the dirty mask, because no view depends on data.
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

public final class FaqCategoryBinding extends ListScreenBinding2 {
    /**
     * Gives each layout id its slot index; the constructor reads the same indices, so both must
     * change together.
     */
    public static final SparseIntArray sViewIds;
    /**
     * -1 keeps the binding pending until the first pass; invalidateAll then sets the mask to 1.
     */
    public long mDirtyFlags = -1L;

    public FaqCategoryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewIds));
    }

    private FaqCategoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the drop-down layout (3), expand image (5), results recycler (12),
        // category recycler (2), all-categories text (13) and result text (10), in that order.
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[5],
                (RecyclerView) bindings[12], (RecyclerView) bindings[2], (TextView) bindings[13],
                (TextView) bindings[10]);
        // type checks for mapped views the base class does not keep
        ConstraintLayout clCategoryResult = (ConstraintLayout) bindings[9];
        CardView cvCategoryResult = (CardView) bindings[8];
        CardView faqCategory = (CardView) bindings[1];
        CardView ivExpandCategory = (CardView) bindings[4];
        // tv_line1 and tv_line2 are cast only to View, so any view type is accepted at slots 6 and
        // 7.
        View tvLine1 = (View) bindings[6];
        View tvLine2 = (View) bindings[7];
        TextView tvLineCategory = (TextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.faq_category, 1);
        sViewIds.put(R.id.rv_faq_category, 2);
        sViewIds.put(R.id.cl_category_drop_down, 3);
        sViewIds.put(R.id.iv_expand_category, 4);
        sViewIds.put(R.id.iv_expand_image, 5);
        sViewIds.put(R.id.tv_line1, 6);
        sViewIds.put(R.id.tv_line2, 7);
        sViewIds.put(R.id.cv_category_result, 8);
        sViewIds.put(R.id.cl_category_result, 9);
        sViewIds.put(R.id.tv_category_result, 10);
        sViewIds.put(R.id.tv_line_category, 11);
        sViewIds.put(R.id.rv_category_results, 12);
        sViewIds.put(R.id.tv_all_categories, 13);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            // clean stays true only when no bit is set.
            boolean clean = true;
            if (this.mDirtyFlags != 0) {
                clean = false;
            }
            if (!clean) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses; it makes hasPendingBindings true until the
            // next pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No views are updated; the pass only clears the mask.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
