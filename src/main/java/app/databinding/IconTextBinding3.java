/*
 * Abstract holder for an icon and three text views, which a concrete binding fills through this
 * constructor; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final TextView titleText, subtitleText;

   @NonNull
   public final TextView bodyText;

   public IconTextBinding3(Object component, View root, AppCompatImageView icon, TextView titleText,
                              TextView subtitleText, TextView bodyText)
   {
      // A local field count of 0 means this binding registers no observable fields of its own.
      super(component, root, 0);

      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.bodyText = bodyText;
   }
}
