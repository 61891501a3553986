/*
 * Binds a layout that has no variables. The constructor maps two views, tags the root with this
 * binding and invalidates it. executeBindings only clears the dirty bit, since there is nothing to
 * write, and hasPendingBindings reports true from invalidateAll until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class LoadingBinding extends PlainViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means invalidated; the constructor's call to invalidateAll replaces the -1 start value.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_anim, 1);
   }

   public LoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills two slots: slot 1 by the id in sViewsWithIds and slot 0 by the layout's
      // binding tag.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ProgressBar progressBar = (ProgressBar) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registering this under the data binding tag lets DataBindingUtil look the binding up from
      // the root view.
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
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
