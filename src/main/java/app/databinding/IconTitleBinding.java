/*
 * Abstract binding that holds an icon image view and a title text view for a layout, registering
 * no observed fields with ViewDataBinding; subclasses supply the rest of the binding behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final TextView title;

   public IconTitleBinding(Object bindingComponent, View root, AppCompatImageView icon, TextView title) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.title = title;
   }
}
