/*
 * Abstract data binding that forwards its component and root and tracks zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
   public BaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
