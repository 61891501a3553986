/*
 * Shows a friend item's name and timestamp in two text views. setItem stores the item and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings rewrites both texts whenever either bit is in
 * its snapshot of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.friends2.FriendsResponseNew;
import com.nordavex.app.R;

public final class NotificationItemBinding extends LoanItemBinding2 {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Only the background view at index 3 is found by id; index 0 is the root, and 1 and 2 are
      // the bound text views.
      viewsWithIds.put(R.id.tv_bg_rv_friends, 3);
   }

   public NotificationItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in the layout.
   private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
      // Replaced by 2 when invalidateAll runs at the end of the constructor.
      mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         // Zeroed under the lock, so a setItem that arrives during this pass leaves its bit for
         // the next pass.
         mDirtyFlags = 0L;
      }

      FriendsResponseNew.Data.FriendsItemData friendsItem = item;
      String name = null;
      // 3 is 1|2, covering a new item and a full invalidation.
      long changed = dirtyFlags & 3L;
      String timestamp = null;
      // With a null item both strings stay null, and the writes below still run with null.
      if (changed != 0L && friendsItem != null) {
         name = friendsItem.getName();
         timestamp = friendsItem.getTimestamp();
      }

      if (changed != 0L) {
         // The timestamp goes to subtitleText and the name to titleText.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, timestamp);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 falls inside mask 3, so both texts are rewritten on the next pass.
         mDirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are tracked, so this never sets a bit.
      return false;
   }

   @Override
   public final void setItem(FriendsResponseNew.Data.FriendsItemData friendsItem) {
      this.item = friendsItem;
      synchronized (this) {
         // Bit 1 falls inside mask 3; the property notification and the rebind request follow.
         mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(88);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
