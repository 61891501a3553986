package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.nordavex.app.R;

/**
 * Binding for a FAQ category card with header, divider line, question list and expand icon.
 */
public final class FaqCategoryBinding2 extends AddressFragment {
    /**
     * Slots 1 to 4 hold header, line, question list and expand icon. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_category_header, 1);
        viewIds.put(R.id.tv_line, 2);
        viewIds.put(R.id.rv_faq_category, 3);
        viewIds.put(R.id.iv_expand_category, 4);
    }

    public FaqCategoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds);
        final AppCompatImageView expandIcon = (AppCompatImageView) bindings[4];
        final RecyclerView questionList = (RecyclerView) bindings[3];
        final TextView categoryHeader = (TextView) bindings[1];
        final TextView lineText = (TextView) bindings[2];
        super(bindingComponent, root);
        // All bits are set until invalidateAll. The root in slot 0 must be a CardView, or the cast
        // below throws.
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
