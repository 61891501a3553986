/*
 * Holds a root ConstraintLayout, a title text view and a divider view as typed fields, which a
 * subclass supplies from its inflated layout. The 0 passed to ViewDataBinding declares that no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
   public static final int defaultId;
   @NonNull
   public final View divider;
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AppCompatTextView titleView;

   static {
      defaultId = 0;
   }

   public ItemBinding(Object bindingComponent, View view, ConstraintLayout root, AppCompatTextView titleView, View divider) {
      super(bindingComponent, view, 0);
      this.root = root;
      this.titleView = titleView;
      this.divider = divider;
   }
}
