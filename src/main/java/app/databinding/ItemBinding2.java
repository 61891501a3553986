/*
 * Abstract data binding holding a container and a label, with a public MoneyUseMessage item field
 * and an abstract setItem that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loan.MoneyUseMessage;

public abstract class ItemBinding2 extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView label;
   public MoneyUseMessage item;

   public ItemBinding2(Object bindingComponent, View root, ConstraintLayout container, TextView label) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.label = label;
   }

   public abstract void setItem(MoneyUseMessage item);
}
