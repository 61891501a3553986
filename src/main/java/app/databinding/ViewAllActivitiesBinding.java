/*
 * Concrete data binding for a layout of two text views, extending TwoTextBinding3. The constructor
 * maps three slots (the root ConstraintLayout, title and tv_view_all_activities), passes the two
 * text views to the base and requests a first bind. With no includes, variables or observed
 * fields, a bind pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class ViewAllActivitiesBinding extends TwoTextBinding3 {
   public static final SparseIntArray titleIds;
   public long dirtyFlags = -1L;
   static {
      SparseIntArray ids = new SparseIntArray();
      titleIds = ids;
      // R.id.title goes to slot 1 and tv_view_all_activities to slot 2, matching the casts in the
      // private constructor; both puts go to the same map.
      ids.put(R.id.title, 1);
      titleIds.put(com.nordavex.app.R.id.tv_view_all_activities, 2);
   }

   public ViewAllActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, titleIds));
   }

   private ViewAllActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // One bit is enough because nothing else is tracked; executeBindings resets it to 0,
         // after which hasPendingBindings returns false.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
