/*
 * Binds a layout whose only mapped view is its FrameLayout root, exposed through the
 * FrameLayoutBinding base; with no variables, a rebind just clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class FrameBinding extends FrameLayoutBinding {
   public long dirtyFlags = -1L;

   public FrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // One slot and no id map, so bindings[0] is the root itself, cast to FrameLayout; a root of
      // any other type throws ClassCastException.
      super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.frameContainer.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
      // executeBindings runs.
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
