/*
 * Binds one FAQ question's text to a card item view. setData stores the item, sets bit 1 and
 * schedules a rebind. executeBindings then swaps the dirty bits for zero under a lock and writes
 * the question into the text view only when bit 1 or bit 2 was set. The constructor maps the
 * views, registers this binding on the root and invalidates everything, so the first pass always
 * writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;

import app.faq5.FaqQuestion;

public final class FaqItemBinding3 extends ItemDataBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bit 1: data changed, bit 2: everything invalidated.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cl_faq, 2);
      sViewsWithIds.put(R.id.iv_arrow, 3);
   }

   public FaqItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a four-slot array: slots 2 and 3 come from the ids in sViewsWithIds, and
      // the other slots come from views the layout tags for binding.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private FaqItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
      ConstraintLayout details = (ConstraintLayout) bindings[2];
      AppCompatImageView arrow = (AppCompatImageView) bindings[3];
      ((CardView) bindings[0]).setTag(null);
      textView.setTag(null);
      // Storing this under the data binding tag lets DataBindingUtil find the binding from its
      // root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the same lock the setters use means a setter that runs after
      // the copy keeps its bit for the next pass instead of losing it.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      FaqQuestion data = this.data;
      String question = null;
      long dataDirty = dirtyFlags & 3L;
      // A null item leaves question null, so the text view is cleared rather than keeping the
      // previous item's text.
      if (dataDirty != 0L && data != null) {
         question = data.getQuestion();
      }
      if (dataDirty != 0L) {
         TextViewBindingAdapter.setText(textView, question);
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
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void setData(FaqQuestion data) {
      this.data = data;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(33);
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
