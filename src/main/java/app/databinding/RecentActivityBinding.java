/*
 * Concrete data binding built on ToolbarListBinding3 for a layout with an included header nested
 * below the root. Construction maps nine slots, hands the header binding and one recycler view to
 * the base, adopts the header as a child binding and requests a first bind. dirtyFlags uses bit 2
 * for a full invalidation and bit 0 for a header change. Every bind pass and pending check also
 * covers the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;


public final class RecentActivityBinding extends ToolbarListBinding3 {
   public long dirtyFlags;
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();

   static {
      // The include sits inside slot 1, not the root, and fills slot 2 with the layout_faq_header
      // binding. The ids then take slots 3 to 8, giving the nine slots passed to mapBindings.
      INCLUDES.setIncludes(1, new String[]{"layout_faq_header"}, new int[]{2}, new int[]{R.layout.layout_faq_header});
      VIEW_IDS.put(R.id.cv_recent_activity, 3);
      VIEW_IDS.put(R.id.rv_activities, 4);
      VIEW_IDS.put(R.id.cv_recent_activity_results, 5);
      VIEW_IDS.put(R.id.tv_recent_activity, 6);
      VIEW_IDS.put(R.id.tv_line_activity, 7);
      VIEW_IDS.put(R.id.rv_recent_activity, 8);
   }

   public RecentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
   }

   private RecentActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is the header binding and slot 4 is rv_activities.
      super(bindingComponent, root, (TwoTextBinding3)bindings[2], (RecyclerView)bindings[4]);
      this.dirtyFlags = -1L;
      if (this.headerView != null) {
         setContainedBinding(this.headerView);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.headerView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headerView.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 (value 4) marks a full rebind; the header is invalidated too, so its own views
         // refresh in the same pass.
         this.dirtyFlags = 4L;
      }

      this.headerView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      // field id 0 means every property of the included header changed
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
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
