/*
 * Abstract binding for a layout with a toolbar, a title text and a RecyclerView list; the
 * constructor stores the three views and registers no observed fields, leaving variables and
 * rebinds to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleText;

   public ToolbarListBinding2(Object bindingComponent, View root, RecyclerView list, Toolbar toolbar, TextView titleText) {
      super(bindingComponent, root, 0);
      this.list = list;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }
}
