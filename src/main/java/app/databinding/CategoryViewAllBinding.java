/*
 * Binds the category view-all layout, whose toolbar comes from an included layout. mapBindings
 * fills a three-slot array, the included toolbar's root view is wrapped with
 * TicketToolbarBinding.bind, and that binding and the recycler view both go to the parent.
 * invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings only resets the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class CategoryViewAllBinding extends RecyclerBinding2 {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.category_l2_toolbar, 1);
        viewIdToIndex.put(R.id.rv_category_view_all, 2);
    }

   public CategoryViewAllBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       // Three slots: the root at 0, the toolbar include at 1 and the recycler view at 2.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
   }

   private CategoryViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root
               , bindings[1] != null ? TicketToolbarBinding.bind((View) bindings[1]) : null
               , (RecyclerView) bindings[2]
               );
       ((ConstraintLayout) bindings[0]).setTag(null);
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       invalidateAll();
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               mDirtyFlags = 0x1L;
       }
       requestRebind();
   }

    @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

    @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       // Returns false because this binding watches no observable fields, so no field change can
       // start a rebind.
       return false;
   }

    @Override
   public final void executeBindings() {
       synchronized(this) {
           mDirtyFlags = 0;
       }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
