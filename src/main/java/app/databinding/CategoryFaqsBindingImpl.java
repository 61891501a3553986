/*
 * Binds a FAQ screen with an included toolbar, a collapsible category header, a card and a list,
 * and gives them to CardListBinding2. Slot 1 is wrapped in its own TicketToolbarBinding instead of
 * being passed as a raw view. Beyond that, executeBindings has nothing to evaluate and only resets
 * the flag that invalidateAll sets at the end of construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class CategoryFaqsBindingImpl extends CardListBinding2 {

    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        return false;
    }

    public CategoryFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus ids 1 through 8. If another id is added to sViewsWithIds
        // at index 9, this count has to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CategoryFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar's view goes through TicketToolbarBinding.bind only when slot 1 was
        // found in the layout; otherwise the superclass receives null for it.
        super(bindingComponent, root
            , bindings[1] != null ? app.databinding.TicketToolbarBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so lookups from that view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.category_faqs_toolbar, 1);
        sViewsWithIds.put(R.id.cv_category_all_faqs, 2);
        sViewsWithIds.put(R.id.rv_category_all_faqs, 3);
        sViewsWithIds.put(R.id.cl_category_drop_down, 4);
        sViewsWithIds.put(R.id.iv_expand_category, 5);
        sViewsWithIds.put(R.id.iv_expand_image, 6);
        sViewsWithIds.put(R.id.tv_line1, 7);
        sViewsWithIds.put(R.id.tv_line2, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
