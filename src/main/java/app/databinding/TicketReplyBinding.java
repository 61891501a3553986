/*
 * Binds the ticket reply screen, which has no expressions of its own. The constructor maps 22 view
 * slots, builds a separate toolbar binding from the view at index 2, and registers the two
 * included media layouts as contained bindings. Change notices from those includes set dirty bits
 * through onFieldChange. Each pass, however, only clears the flags and runs both includes'
 * bindings. hasPendingBindings and invalidateAll cascade to the includes in the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class TicketReplyBinding extends FormBinding3 {

   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // The two media layouts are included inside the view at index 1, and their bindings sit at
      // indices 3 and 4.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"list_item_upload_media", "list_item_add_more_media"}, new int[]{3, 4}, new int[]{R.layout.list_item_upload_media, R.layout.list_item_add_more_media});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The toolbar at index 2 is listed by id rather than as an include, so its binding is
      // created by hand in the constructor.
      viewsWithIds.put(R.id.reply_for_raise_ticket_toolbar, 2);
      viewsWithIds.put(R.id.cl1, 5);
      viewsWithIds.put(R.id.iv_ticket_icon, 6);
      viewsWithIds.put(R.id.tv_ticket_title, 7);
      viewsWithIds.put(R.id.tv_ticket_timestamp, 8);
      viewsWithIds.put(R.id.tv_ticket_type, 9);
      viewsWithIds.put(R.id.scroll_view_ticket_details, 10);
      viewsWithIds.put(R.id.cv_ticket_details, 11);
      viewsWithIds.put(R.id.cl_et_ticket, 12);
      viewsWithIds.put(R.id.et_ticket_detail, 13);
      viewsWithIds.put(R.id.tv_hint_desc, 14);
      viewsWithIds.put(R.id.tv_hint_count, 15);
      viewsWithIds.put(R.id.tv_ticket2, 16);
      viewsWithIds.put(R.id.tv_ticket3, 17);
      viewsWithIds.put(R.id.rv_ticket_media, 18);
      viewsWithIds.put(R.id.tv_close_ticket, 19);
      viewsWithIds.put(R.id.tvUploadRequired, 20);
      viewsWithIds.put(R.id.btn_submit_ticket, 21);
   }

   public TicketReplyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in the layout.
   private TicketReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The toolbar binding is built only when a view was found at index 2; otherwise null is
      // passed.
      super(bindingComponent, root, (Button) bindings[21], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1],
              (AppCompatEditText) bindings[13],
              bindings[2] != null ? TicketToolbarBinding.bind((View) bindings[2]) : null,
              (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[20],
              (HeaderBindingBase) bindings[3], (HeaderBinding) bindings[4]);
      // Replaced by 4 when invalidateAll runs at the end of the constructor.
      mDirtyFlags = -1L;
      this.formLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers both included bindings as children of this one.
      setContainedBinding(this.headerInclude);
      setContainedBinding(this.footerInclude);

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * Field id 0 means the whole included layout changed, and bit 1 is recorded. executeBindings
    * runs both includes whichever bit is set.
    */
   private boolean onChangeIncludedLayout(HeaderBinding includedLayout, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Same as the handler above for the other include, with bit 2.
    */
   private boolean onChangeFooterBinding(HeaderBindingBase binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      // With no expressions here, clearing the flags is the whole local pass; both includes then
      // run their own pending bindings.
      synchronized (this) {
         mDirtyFlags = 0L;
      }
      executeBindingsOn(this.headerInclude);
      executeBindingsOn(this.footerInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Own bits are checked first, then each include; pending work anywhere makes the whole
      // screen pending.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.headerInclude.hasPendingBindings()) {
         return true;
      }
      if(this.footerInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 is separate from the change bits 1 and 2 and marks a full invalidation.
         mDirtyFlags = 4L;
      }
      // Both includes are invalidated before the rebind request, so they refresh in the same pass.
      this.headerInclude.invalidateAll();
      this.footerInclude.invalidateAll();

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 goes to the HeaderBinding handler and 1 to the HeaderBindingBase handler; any
      // other id returns false.
      switch (localFieldId) {
         case 0 :
            return onChangeIncludedLayout((HeaderBinding)object, fieldId);
         case 1 :
            return onChangeFooterBinding((HeaderBindingBase)object, fieldId);
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
