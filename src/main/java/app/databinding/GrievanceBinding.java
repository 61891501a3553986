/*
 * Concrete data binding for a layout whose root contains an included top bar layout. The public
 * constructor maps the inflated hierarchy into a thirteen-slot array; the private one hands
 * selected slots to GrievanceBase, adopts the included toolbar binding as a child and schedules a
 * first bind. Dirty state lives in dirtyFlags: invalidateAll resets it to bit 1 (value 2), a
 * toolbar change ORs in bit 0, and executeBindings clears it before running the toolbar's own
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class GrievanceBinding extends GrievanceBase {
   public long dirtyFlags;
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();

   static {
      // Slot 0, the root, has one include tagged top_bar_rightbutton that fills slot 1 with the
      // top_bar_rightbutton layout. The ids fill slots 2 to 12, so the 13 here must match the
      // count passed to mapBindings.
      INCLUDES.setIncludes(0, new String[]{"top_bar_rightbutton"}, new int[]{1}, new int[]{R.layout.top_bar_rightbutton});
      VIEW_IDS.put(R.id.tv_grievance_title, 2);
      VIEW_IDS.put(R.id.iv_contact_person, 3);
      VIEW_IDS.put(R.id.tv_contact_person, 4);
      VIEW_IDS.put(R.id.iv_email_address, 5);
      VIEW_IDS.put(R.id.tv_email_address, 6);
      VIEW_IDS.put(R.id.iv_phone_number, 7);
      VIEW_IDS.put(R.id.tv_phone_number, 8);
      VIEW_IDS.put(R.id.iv_address, 9);
      VIEW_IDS.put(R.id.tv_address, 10);
      VIEW_IDS.put(R.id.tv_click_here, 11);
      VIEW_IDS.put(R.id.tv_grievance_policy, 12);
   }

   public GrievanceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
   }

   private GrievanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots picked by id: 10 address, 4 contact person, 6 email address, 12 policy, 2 title and
      // 8 phone number text views, plus slot 1 for the included toolbar.
      super(bindingComponent, root, (TopBarRightButtonBinding)bindings[1], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[2], (TextView)bindings[8]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (super.toolbarBinding != null) {
         setContainedBinding(super.toolbarBinding);
      }
      // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(super.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (super.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      super.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // field id 0 means every property of the included top bar changed
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }
}
