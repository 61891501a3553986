/*
 * Binds a store tile. The constructor maps four slots, passes the image and title text views to
 * the superclass, and registers itself on the root. Setting an item marks bit 1 and invalidateAll
 * marks bit 2; executeBindings writes the item's title into the title view whenever either bit was
 * set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;
import app.moby.Content;

public final class StoreBinding extends IconTextBinding4 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the item changed and bit 2 means a full invalidate. Every bit is set at first,
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 1 has no id entry, so mapBindings fills it from
        // the view's binding tag.
        sViewsWithIds.put(R.id.cv_store, 2);
        sViewsWithIds.put(R.id.iv_store, 3);
    }

    public StoreBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private StoreBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[3]
                , (TextView) objects[1]);

        CardView storeCard = (CardView) objects[2];

        ((ConstraintLayout) objects[0]).setTag(null);
        // Clears the binding tag now that the view has been mapped.
        title.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setItem during the rest of this
            // method leaves bit 1 for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String titleValue = null;
        Content item = this.item;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, so 2 & 3 = 2 and the title
        // is written; after setItem alone they are 1, which also passes.
        long itemDirty = flags & 3L;

        if (itemDirty != 0) {
            // A null item leaves titleValue null, so the title is set to no text instead of
            // keeping the old one.
            if (item != null) {
                titleValue = item.getTitle();
            }
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.title, titleValue);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(Content item) {
        // Stores the item before raising bit 1, so the rebind scheduled below reads the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
