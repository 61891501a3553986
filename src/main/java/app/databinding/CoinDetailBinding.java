/*
 * Binds a card layout holding a title, a subtitle and a value text to the CardTextBinding base,
 * finding the views once from the root and keeping a single dirty flag. The layout declares no
 * variables, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class CoinDetailBinding extends CardTextBinding {
   /**
    * Maps five layout view ids to their slots in the bindings array that mapBindings fills; slot 0
    * is the root card.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
    * invalidateAll sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.tv_mCoin_detail_title, 1);
      ids.put(R.id.tv_mCoin_detail_sub_title, 2);
      ids.put(R.id.guideline, 3);
      ids.put(R.id.iv_mCoin_detail_icon, 4);
      ids.put(R.id.tv_mCoin_detail_value, 5);
   }

   public CoinDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
   }

   private CoinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The base receives slots 0, 2, 1 and 5: the card, the subtitle, the title and the value
      // text, in that order.
      super(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1],
            (TextView) bindings[5]);
      this.card.setTag(null);
      // Stores this binding under the library's dataBinding tag so it can be looked up again from
      // the root view.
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
