/*
 * Binds one FAQ row to a Data item, showing the item's title in the TextView at slot 1. setItem
 * stores the item and raises bit 0x1, invalidateAll raises 0x2, and either one schedules
 * executeBindings, which snapshots the bits, reads the title and writes it. The card, layout and
 * arrow views are only mapped; no other view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.aboutus2.Data;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;

/** FAQ item row that binds the item's title. */
public final class FaqItemBinding4 extends ItemBindingBase {
        /**
         * Lists only views without bound expressions; slot 1 is not here, yet mapBindings still
         * fills it through its binding tag, which the constructor then clears.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_faq, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind was requested; -1L covers both
     * until the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

        public FaqItemBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 4,
                                null, sViewsWithIds));
        }
        private FaqItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (TextView) bindings[1]
            );
                        ((CardView) bindings[0]).setTag(null);
                this.titleText.setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                invalidateAll();
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            case 0 :
                return false;
            }
            return false;
        }

        /**
         * Stores the item before raising its bit, so the scheduled pass reads the new value; the
         * bit is ORed in, so a pending full rebind is kept.
         */
        @Override
        public final void setItem(Data Item) {
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            requestRebind();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            // Copies and clears the flags in one locked step, so a setItem arriving during the
            // pass sets fresh bits and causes another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            String itemTitle = null;

            Data item = this.item;

            // Mask 0x3 covers both bits: after setItem alone the flags are 0x1, 0x1 & 0x3 is
            // nonzero, and the title is read and written. A null item leaves itemTitle null, and
            // that null is what gets written.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, itemTitle);
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // No BR ids are kept for this layout; its variables are set through the typed setters.
                return false;
        }
}
