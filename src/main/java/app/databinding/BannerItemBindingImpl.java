/*
 * Binds a banner card layout. ViewDataBinding.mapBindings finds the root card and four views by id
 * once, and their slots are handed to the CardListItemBinding fields. After that the binding
 * tracks only a single dirty bit. No variable or observed field drives any view, so a rebind just
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordavex.app.R;

public final class BannerItemBindingImpl extends CardListItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it holds
     * the root card.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags;

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.cl_banner_item_layout, 1);
        VIEWS.put(R.id.iv_banner_icon, 2);
        VIEWS.put(R.id.tv_desc, 3);
        VIEWS.put(R.id.iv_arrow, 4);
    }

    public BannerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids in VIEWS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                VIEWS));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[1], (CardView) bindings[0],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        // All bits are set until invalidateAll below narrows the value to the single bit 1.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public final boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression writes to a view, so executing only clears the flag that
            // hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
