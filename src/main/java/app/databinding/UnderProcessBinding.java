/*
 * Binds an under-process layout to the PlainViewBinding base, which takes no views; the four
 * mapped ids only fill the bindings array. With no variables, the dirty flag is all the state, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class UnderProcessBinding extends PlainViewBinding {
   public static final SparseIntArray viewsWithIds;
   /**
    * -1 marks the binding as pending from the moment it is created.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.tv_under_process_title, 1);
      ids.put(R.id.tv_underProcessView, 2);
      ids.put(R.id.tv_under_process_description, 3);
      ids.put(R.id.tv_message_customer_support, 4);
   }

   public UnderProcessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root at 0 and the four mapped ids at 1 to 4.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
   }

   private UnderProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Lets the library map the root view back to this binding through its dataBinding tag.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Leaves the flag at 1 and schedules a rebind, which only clears it.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
