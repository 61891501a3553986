package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import app.friends2.ApprovedFriendsResponseNew;

/**
 * Concrete binding for layout_item_detail_friends, made by the mapper. The model's activity,
 * earned mCoins and date fill the three texts on each rebind.
 */
public final class LayoutItemDetailFriendsBinding extends HeaderTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_friend_activity, 1);
        sViewsWithIds.put(R.id.tv_friend_mcoins, 2);
        sViewsWithIds.put(R.id.tv_friend_activity_date, 3);
    }

    public LayoutItemDetailFriendsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutItemDetailFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ApprovedFriendsResponseNew.Data.AllDetail model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ApprovedFriendsResponseNew.Data.AllDetail detail = model;
        if ((dirtyFlags & 0x3L) != 0) {
            labelText.setText(detail != null ? detail.getActivityPerformed() : null);
            valueText.setText(detail != null ? detail.getMCoinsEarned() : null);
            actionText.setText(detail != null ? detail.getDate() : null);
        }
    }
}
