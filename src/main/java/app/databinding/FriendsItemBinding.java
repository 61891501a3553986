/*
 * Binds one friends row from a FriendsUIModel. mapBindings fills thirteen slots, and the
 * constructor passes eight of them to BaseFriendsItemBinding. setItem stores the model, marks bit
 * 1 and schedules a pass. executeBindings then copies the date, name and coin text into the three
 * text views and passes the expandable flag to the visibility adapter for both the activity
 * container and its list. A full rebind (bit 2) runs the same code path, so a missing item clears
 * the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.friends2.FriendsUIModel;
import adapters.BindingAdaptersKt;
import com.nordavex.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FriendsItemBinding extends BaseFriendsItemBinding {
    /**
     * Slots 6 to 12 are listed by id; slots 0 to 5 are the root and the five views the bindings
     * write to, which the mapped array supplies without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_friends1, 6);
        sViewsWithIds.put(R.id.cv_approved1, 7);
        sViewsWithIds.put(R.id.cl_friends_main_items, 8);
        sViewsWithIds.put(R.id.cl_parent_friends, 9);
        sViewsWithIds.put(R.id.ib_mcoin_icon, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
    }
    
    public FriendsItemBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 13 gives slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, FriendsItemBinding.sViewsWithIds));
    }
    
    // Receives the views mapped once by mapBindings
    private FriendsItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[10], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the tag on the root and on each view that executeBindings writes to.
        this.activityContainer.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.activityList.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.coinsText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one item even if setItem runs meanwhile.
        final FriendsUIModel item = this.item;
        // Nonzero when the item changed (bit 1) or a full rebind is pending (bit 2).
        final long n = dirtyFlags & 0x3L;
        // These defaults mean a null item gives null texts and false visibility, so the views are
        // cleared and keep no earlier values.
        String date = null;
        boolean expandable = false;
        String mCoins;
        String name;
        // With n nonzero and an item present, all four values come from it, e.g. an expandable
        // item named "A" passes true to both containers and sets nameText to "A".
        if (n != 0L && item != null) {
            date = item.getDate();
            mCoins = item.getMCoins();
            expandable = item.isExpandable();
            name = item.getName();
        }
        else {
            mCoins = null;
            name = null;
        }
        if (n != 0L) {
            // The container and its list always get the same flag, so one is never shown without
            // the other.
            BindingAdaptersKt.setViewVisibility(this.activityContainer, expandable);
            BindingAdaptersKt.setViewVisibility(this.activityList, expandable);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.coinsText, mCoins);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, which the 0x3 mask in executeBindings includes.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setItem(final FriendsUIModel itemFlag) {
        this.item = itemFlag;
        synchronized (this) {
            // OR keeps a pending full rebind from being lost.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
