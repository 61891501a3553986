/*
 * Binds a payment-overdue layout of four texts to a TextsBinding base, finding the views through a
 * five-id map. With no variables declared, executeBindings only resets the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class PaymentOverdueBinding extends TextsBinding {
   public static final SparseIntArray viewsWithIds;
   /**
    * Set to -1 so every bit counts as pending until the constructor calls invalidateAll.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.tv_title, 1);
      ids.put(R.id.paymentOverdueView, 2);
      ids.put(R.id.tv_description, 3);
      ids.put(R.id.tv_pay_later, 4);
      ids.put(R.id.tv_pay_now, 5);
   }

   public PaymentOverdueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: the root at 0 and the five mapped ids at 1 to 5.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
   }

   private PaymentOverdueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base takes slots 3, 4, 5 and 1: the description, pay-later, pay-now and title texts,
      // in that order.
      super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Marks a rebind as pending right away, so executeBindings runs once after construction.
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
