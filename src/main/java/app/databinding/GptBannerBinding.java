/*
 * Binds a banner layout that has no variables or expressions: the constructor maps 8 view slots
 * and hands four views to the superclass, and each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class GptBannerBinding extends ImageTextBinding2 {

   public static final SparseIntArray sViewsWithIds;
   /**
    * Only bit 1 is ever set, by invalidateAll; nothing here observes fields.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.tv_title, 1);
      viewsWithIds.put(R.id.iv_clock, 2);
      viewsWithIds.put(R.id.tv_time, 3);
      viewsWithIds.put(R.id.cv_banner, 4);
      viewsWithIds.put(R.id.cv, 5);
      viewsWithIds.put(R.id.iv_image, 6);
      viewsWithIds.put(R.id.tv_gpt_attempts, 7);
   }

   public GptBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // The layout has no included layouts, so null is passed for the include table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in the layout.
   private GptBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices 6, 7, 3 and 1 are the image, attempts, time and title views from the id table
      // above.
      super(bindingComponent, root, (AppCompatImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[1]);
      // invalidateAll at the end of the constructor replaces this with 1.
      mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // With no expressions, a pass only marks the binding as up to date.
      synchronized (this) {
         mDirtyFlags = 0L;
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
         mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is registered, so every notice is declined.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
