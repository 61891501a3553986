/*
 * Wires the views of a mandate item layout that declares no variables. The constructor maps seven
 * views, hands six of them to the superclass, tags the root with this binding and invalidates it.
 * executeBindings only clears the dirty bit and writes nothing to the views.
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

public final class MandateItemBinding extends ListItemMandateBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 marks the binding as invalidated; the -1 start value is overwritten when the
    * constructor calls invalidateAll.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_mandate_id, 1);
      sViewsWithIds.put(R.id.tv_status, 2);
      sViewsWithIds.put(R.id.iv_arrow, 3);
      sViewsWithIds.put(R.id.tv_max_amount, 4);
      sViewsWithIds.put(R.id.tv_created_date, 5);
      sViewsWithIds.put(R.id.tv_expiry_date, 6);
   }

   public MandateItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // Slots 1 to 6 are filled by the ids in sViewsWithIds and slot 0 by the layout's binding
      // tag; the superclass takes them in the order 3, 5, 6, 1, 4, 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private MandateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6],
            (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Stays true from invalidateAll until the next executeBindings clears the bit.
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; it has no variables.
      return false;
   }
}
