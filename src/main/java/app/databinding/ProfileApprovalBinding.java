/*
 * Binds a profile-not-approved layout to BaseProfileApprovalBinding, handing it a continue button
 * and four texts found through an eight-id map. There are no variables, so a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ProfileApprovalBinding extends BaseProfileApprovalBinding {
   public static final SparseIntArray viewsWithIds;
   /**
    * All bits start set, marking the binding dirty before invalidateAll narrows the flag to 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      // Ids map to slots 1 to 8; slot 0 of the nine-slot array is the root ConstraintLayout.
      ids.put(R.id.cl_1, 1);
      ids.put(R.id.tv_your_profile_not_approved, 2);
      ids.put(R.id.tv_complete_profile_start_borrowing, 3);
      ids.put(R.id.tv_having_issues, 4);
      ids.put(R.id.tv_email_us, 5);
      ids.put(R.id.btn_continue, 6);
      ids.put(R.id.barrier, 7);
      ids.put(R.id.iv_yellow, 8);
   }

   public ProfileApprovalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
   }

   private ProfileApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Order the base expects: the button from slot 6, then the texts from slots 3, 5, 4 and 2,
      // which hold the start-borrowing, email-us, having-issues and not-approved ids.
      super(bindingComponent, root, (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[5],
            (TextView) bindings[4], (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // The dataBinding tag on the root lets the library return this binding for the view later.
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
