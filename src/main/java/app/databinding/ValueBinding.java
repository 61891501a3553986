/*
 * Abstract binding with one String variable, value, which subclasses set through setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
   public String value;

   public ValueBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public abstract void setValue(String value);
}
