/*
 * Concrete data binding for a CardView-rooted layout with no includes and no variables. The
 * constructor maps five slots, the root plus four ids, passes two of them to TextLayoutBinding and
 * schedules a first bind. Nothing is observed, so dirty state changes only through invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class TakePhotoBinding extends TextLayoutBinding {
   /**
    * The field initializer runs after the superclass constructor and sets all bits; invalidateAll
    * at the end of the constructor then replaces the value with 1.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray NO_ID;

   static {
      SparseIntArray ids = new SparseIntArray();
      NO_ID = ids;
      // Slot numbers start at 1 because slot 0 is the root; ids and NO_ID are the same map, so
      // every put lands in it.
      ids.put(R.id.cl_take_photo, 1);
      NO_ID.put(R.id.imageView2, 2);
      NO_ID.put(R.id.tv_take_photo, 3);
      NO_ID.put(R.id.btn_upload_photo, 4);
   }

   public TakePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, NO_ID));
   }

   private TakePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 is btn_upload_photo, cast to TextView, and slot 1 is cl_take_photo.
      super(bindingComponent, root, (TextView)bindings[4], (ConstraintLayout)bindings[1]);
      ((CardView)bindings[0]).setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
