/*
 * Binds a layout that has a ConstraintLayout root and one more id-mapped view, neither of which is
 * handed to its NoViewsBinding base. The class keeps only a dirty flag and has no variables to
 * apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class NavHostBinding2 extends NoViewsBinding {
   public static final SparseIntArray viewsWithIds;
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // The single mapped id takes slot 1 of the two-slot bindings array; slot 0 is the root.
      ids.put(R.id.aadhaar_vkyc_nav_graph, 1);
   }

   public NavHostBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
   }

   private NavHostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base constructor takes no views, so the mapped views are used here only to clear the
      // root's tag.
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers this binding on the root under the dataBinding tag so the library can find it
      // from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
